/*
 * Runs one word stage with six letters. The characters of guess_words go onto six buttons, each
 * tap copies a letter into the next of six answer boxes, and the sixth tap checks the joined word
 * against org_val. onCreate loads ads, binds the views and pulls the first word pair from
 * levelHandler. onClick feeds setBoxVal, which hands a full row to compareTask, and emptyEdit
 * resets the row 100 ms later. Correct words raise Wordcount and load the next pair; at 15 the
 * stage stores "unlock136" and leaves for Conglatulatios through adInters. When the stored grid
 * position is 135, the count is kept in preferences.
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

public class Stage_136 extends AppCompatActivity implements View.OnClickListener {

    ImageView HintBtn;
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    LinearLayout liner1, liner2;
    String org_val = "", guess_words = "";
    int tries = 0;
    /**
     * Wordcount counts correct words in this stage. It starts at 0 and is replaced by the stored
     * "countindex136" value only when the grid position is 135.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Position of the next answer box to fill, from 1 to 6. It becomes 7 once the sixth box is
     * filled and stays there until compareTask sets it back to 1; at 7 setBoxVal writes nothing.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    utils helper;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    private AdView mAdView;
    AdRequest adRequest;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial starts loading here so that it may be ready by the time adInters runs
        // after the fifteenth word; if it has not loaded by then, adInters skips it.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(Stage_136.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner that is shown comes from the layout. Each method of its listener only passes
        // the event on to the superclass.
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

        // setWidgets has to run before getValFromDb, because setRandomWord writes into the buttons
        // that setWidgets binds.
        setWidgets();

        getValFromDb();


    }

    /**
     * Writes a letter into the box named by et_box_index and moves the index on; for example,
     * index 3 puts the letter in et_three and moves to 4. Filling the sixth box runs compareTask
     * at once and posts emptyEdit 100 ms later whatever the result, so compareTask reads the boxes
     * before they are cleared.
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
     * Joins the six box texts in order and compares them with org_val ignoring case, so "abcdef"
     * matches "ABCDEF".
     */
    private void compareTask() {
        String val = "";
        val = et_one.getText().toString() + et_two.getText().toString();
        val += et_three.getText().toString();
        val += et_four.getText().toString();
        val += et_five.getText().toString();
        val += et_six.getText().toString();


        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);


        // Only at grid position 135 is the count reloaded from "countindex136" before each check,
        // so there the stored value replaces the one in memory; at other positions Wordcount lasts
        // only as long as this activity.
        if (gridPosition == 135) {
            Wordcount = helper.getIntFrompref("countindex136");
        }
        if (val.equalsIgnoreCase(org_val)) {
            Wordcount++;

            countIndex = Wordcount;
            if (gridPosition == 135) {
              helper.saveInPref("countindex136", countIndex);


            }


            // Example: a stored count of 14 becomes 15 after a correct word, is saved, fails this
            // test and ends the stage. Counts from 1 to 14 instead load the next pair and reopen
            // the first box.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock136", 1);
            }
        } else {
            // On a wrong word the same letters go back onto the buttons and filling restarts at
            // the first box. The clear posted here runs in addition to the one setBoxVal posts.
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
     * Puts the first six characters of guess_word on the six buttons, one per button; for example,
     * "ABCDEF" puts A on one and F on six. A string shorter than six characters makes substring
     * throw StringIndexOutOfBoundsException, and characters after the sixth are ignored.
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
     * Fetches the current pair for Constants.BUNDLE_LEVEL from levelHandler. Index 0 is the answer
     * kept in org_val and index 1 is the letters shown on the buttons, both trimmed, so the array
     * must hold at least two entries.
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
                    // Disabling the tapped button stops its letter from being used twice in one
                    // row; emptyEdit enables it again.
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
                // The last case breaks whether or not its button has text, so a tap that falls
                // through to an empty sixth button does nothing.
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
     * Clears all six answer boxes and returns every button to its normal background and enabled
     * state. It leaves et_box_index alone; compareTask resets that.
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
     * Shows the interstitial if it has loaded; otherwise it opens Conglatulatios and finishes at
     * once. The listener registered afterwards opens Conglatulatios and finishes when the shown ad
     * is closed, so the player moves on either way.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {

            mInterstitialAd1.show();

        } else {
            startActivity(new Intent(Stage_136.this, Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_136.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });

    }
}
