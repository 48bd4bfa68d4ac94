/*
 * Plays one word stage with six letters. guess_words is spread over six buttons, each tap fills
 * the next answer box, and the sixth tap compares the joined row with org_val. onCreate starts the
 * ads, binds the views and loads the first pair from levelHandler. Taps go through onClick to
 * setBoxVal, which passes a full row to compareTask and clears it 100 ms later through emptyEdit.
 * Each correct word raises Wordcount and loads a new pair until 15, when "unlock137" is stored and
 * adInters leads to Conglatulatios. At stored grid position 136 the count lives in the
 * "countindex137" preference.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_137 extends AppCompatActivity implements View.OnClickListener {

    ImageView HintBtn;
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    LinearLayout liner1, liner2;
    String org_val = "", guess_words = "";
    int tries = 0;
    /**
     * Wordcount holds the number of correct words. It is read back from "countindex137" before
     * each check only when the grid position is 136; otherwise it starts at 0 with each new
     * activity.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Index of the next empty answer box, from 1 to 6. After the sixth box it is 7, and setBoxVal
     * ignores letters until compareTask puts it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    utils helper;
    String Original="";
    int gridPosition=0;
    int countIndex=0;

    private AdView mAdView;
    AdRequest adRequest;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // Loading starts here so that the interstitial has time to arrive before adInters checks
        // isLoaded after the fifteenth correct word.
        mInterstitialAd1 = new InterstitialAd(Stage_137.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The visible banner is the layout's adView. Its listener overrides only call through to
        // the superclass.
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
            }
        });
        helper = new utils(this);

        // setWidgets must come before getValFromDb, since setRandomWord sets text on the buttons
        // that setWidgets looks up.
        setWidgets();

        getValFromDb();


    }

    /**
     * Places a letter in the box that et_box_index points at, then advances; index 5 writes
     * et_five and moves to 6. The sixth letter runs compareTask straight away and schedules
     * emptyEdit 100 ms later for both outcomes, so the comparison sees the full row before it is
     * wiped.
     */
    private void setBoxVal(String val) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(val);

        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(val);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(val);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(val);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(val);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(val);

            compareTask();
            Handler handler = new Handler();
            Runnable run1 = new Runnable() {
                @Override
                public void run() {

                    emptyEdit();

                }
            };
            handler.postDelayed(run1, 100);
        }
    }

    /**
     * Builds the guess from the six boxes in order and matches it against org_val without regard
     * to case.
     */
    private void compareTask() {
        String val = "";
        val = et_one.getText().toString() + et_two.getText().toString();
        val += et_three.getText().toString();
        val += et_four.getText().toString();
        val += et_five.getText().toString();
        val += et_six.getText().toString();


        gridPosition= helper.getIntFrompref(Constants.GRIDPOSITION);
        // The reload happens only at grid position 136. There the saved count overrides the one in
        // memory before each check; elsewhere progress is not written and is lost when the
        // activity ends.
        if (gridPosition == 136) {
            Wordcount = helper.getIntFrompref("countindex137");
        }


        if (val.equalsIgnoreCase(org_val)) {
            Wordcount++;

            countIndex=Wordcount;
            if (gridPosition == 136) {
               helper.saveInPref("countindex137", countIndex);

            }


            // Example: at a saved count of 14, a correct word makes it 15, stores 15, skips this
            // branch and ends the stage. Any lower count loads the next pair and points back at
            // the first box.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock137", 1);
            }
        } else {

            // A wrong guess restores the same letters on the buttons and restarts at the first
            // box. This branch posts its own clear alongside the one from setBoxVal.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            Runnable run1 = new Runnable() {
                @Override
                public void run() {

                    emptyEdit();

                }
            };
            handler.postDelayed(run1, 100);

        }

    }

    /**
     * Spreads the first six characters of guess_word across the buttons; for example, "QWERTY"
     * puts Q on one and Y on six. Fewer than six characters make substring throw
     * StringIndexOutOfBoundsException, and extra characters are never shown.
     */
    private void setRandomWord(String guess_word) {
        String one_large = "";
        String two_large = "";
        String three_large = "";
        String four_large = "";
        String five_large = "";
        String six_large = "";
        one_large = guess_word.substring(0, 1);
        two_large = guess_word.substring(1, 2);
        three_large = guess_word.substring(2, 3);
        four_large = guess_word.substring(3, 4);
        five_large = guess_word.substring(4, 5);
        six_large = guess_word.substring(5, 6);
        one.setText(one_large);
        two.setText(two_large);
        three.setText(three_large);
        four.setText(four_large);
        five.setText(five_large);
        six.setText(six_large);


    }

    private void setWidgets() {

        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        five = (Button) findViewById(R.id.btn_five);
        six = (Button) findViewById(R.id.btn_six);

        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        et_five = (TextView) findViewById(R.id.et_five);
        et_six = (TextView) findViewById(R.id.et_six);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);

    }


    /**
     * Reads the word pair for Constants.BUNDLE_LEVEL from levelHandler. Element 0, trimmed, is the
     * expected answer and element 1, trimmed, is the letters for the buttons, so the result needs
     * at least two elements.
     */
    private void getValFromDb() {

        String[] word = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = word[0].trim();
        guess_words = word[1].trim();


        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        String val = "";
        // A button with empty text falls through to the next button's check
        switch (v.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())){
                    val = one.getText().toString();
                    setBoxVal(val);
                    // The tapped button is darkened and disabled so its letter fills only one box
                    // per row, until emptyEdit restores it.
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!"".equals(two.getText().toString())){
                    val = two.getText().toString();
                    setBoxVal(val);
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!"".equals(three.getText().toString())){
                    val = three.getText().toString();
                    setBoxVal(val);
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!"".equals(four.getText().toString())){

                    val = four.getText().toString();
                    setBoxVal(val);
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!"".equals(five.getText().toString())){
                    val = five.getText().toString();
                    setBoxVal(val);
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            case R.id.btn_six:
                // This final case breaks even when the sixth button is empty, so the fall-through
                // stops here without filling a box.
                if (!"".equals(six.getText().toString())){
                    val = six.getText().toString();
                    setBoxVal(val);
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Empties the six answer boxes and resets every button's background and enabled flag. The box
     * index is not changed here; compareTask handles that.
     */
    public void emptyEdit() {

        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");
        et_five.setText("");
        et_six.setText("");
        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        four.setBackgroundResource(R.drawable.clr_chng);
        five.setBackgroundResource(R.drawable.clr_chng);
        six.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);
        five.setEnabled(true);
        six.setEnabled(true);
    }

    /**
     * If the interstitial has loaded it is shown; if not, Conglatulatios opens and this activity
     * finishes immediately. The listener set after the check opens Conglatulatios and finishes
     * once a shown ad is closed.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();

        } else {
            startActivity(new Intent(Stage_137.this, Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_137.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });
    }
}
