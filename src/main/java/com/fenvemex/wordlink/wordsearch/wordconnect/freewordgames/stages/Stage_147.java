/*
 * Runs one stage of a six-letter word game: the letters from a word pair returned by levelHandler
 * go on six buttons, and each tap copies a button's letter into the next of six answer boxes. When
 * the sixth box is filled, compareTask joins the boxes and checks them against the target word
 * without regard to case. On a match a new pair is loaded, and on a miss the same letters are
 * shown again; in both cases the boxes and buttons are reset after 100 ms. The field et_box_index
 * carries the fill position across taps, and Wordcount counts matches. At 15 matches the key
 * "unlock147" is saved and adInters leads to Conglatulatios, showing the interstitial requested in
 * onCreate only if it has loaded by then.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_147 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request built in onCreate and used only to load the banner from the layout.
     */
    AdRequest adRequest;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    private com.google.android.gms.ads.AdView mAdView;

    /**
     * org_val is the target word checked in compareTask; guess_words holds the six letters spread
     * over the buttons. getValFromDb refreshes both.
     */
    String org_val = "", guess_words = "";
    /**
     * Wordcount is the number of correct words in this stage, checked against 15 in compareTask.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0;

    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    Button one, two, three, four, five, six;
    ImageView HintBtn;
    utils helper;
    LinearLayout liner1, liner2;
    /**
     * et_box_index is the next answer box to fill (1 to 6). It is 7 once all six are filled, until
     * compareTask sets it back to 1.
     */
    int et_box_index = 1,ty=0;
    String check="";

    int click = 0;
    String Original = "";
    /**
     * gridPosition is read again from helper on each check; countIndex is the copy of Wordcount
     * stored under "countindex147".
     */
    int gridPosition =0,countIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(this.getString(R.string.interstitial));

        mInterstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        AdView adView1 = new AdView(Stage_147.this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(this.getString(R.string.banner));

        // The banner that is loaded is the AdView from the layout, found by R.id.adView.
        this.mAdView = (AdView) this.findViewById(R.id.adView);
        this.adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);

        // Each override only calls super, so banner events leave the game state unchanged.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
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


        helper = new utils(Stage_147.this);

        // setWidgets must run before getValFromDb, because getValFromDb writes letters into the
        // buttons that setWidgets looks up.
        setWidgets();
        getValFromDb();

    }

    /**
     * Writes value into the box at et_box_index and advances the index. For example, the sixth tap
     * fills et_six, sets the index to 7 and runs compareTask. While the index is 7 no branch
     * matches, so that letter is not placed.
     */
    private void setBoxVal(String value) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(value);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(value);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(value);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(value);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(value);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(value);

            // compareTask runs before the delayed reset, so it still reads all six letters from
            // the boxes.
            compareTask();

            // The 100 ms delay keeps the sixth letter visible briefly before emptyEdit clears the
            // boxes and re-enables the buttons.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }


    }

    private void compareTask() {
        // Joins the six boxes in order, so the taps p,l,a,n,e,t give "planet".
        String checkval = et_one.getText().toString() + et_two.getText().toString() + et_three.getText().toString() + et_four.getText().toString() + et_five.getText().toString() + et_six.getText().toString();

        // Only when gridPosition is 146 is Wordcount replaced by the count saved under
        // "countindex147", so counting continues from an earlier match; otherwise the in-memory
        // value is used.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
           if (gridPosition==146) {
            Wordcount = helper.getIntFrompref("countindex147");
        }
        if (checkval.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==146) {
            helper.saveInPref("countindex147", countIndex);
        }

            // Worked case: with Wordcount at 13, a match makes it 14, which is below 15, so a new
            // word loads. With Wordcount at 14, a match makes it 15, so the stage ends.
            if (Wordcount < 15) {
                this.helper.trueCustome();
                getValFromDb();
                // Reset so the next tap fills box one again.
                et_box_index = 1;
            } else {
                adInters();
                // This still runs after adInters, because finish() does not stop the current
                // method.
                helper.saveInPref("unlock147",1);
            }

        } else {

            // On a miss the same letters are put back on the buttons from guess_words and the
            // boxes are cleared after 100 ms. Wordcount is unchanged.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Puts one character of value on each button. value needs at least six characters, or
     * substring throws StringIndexOutOfBoundsException; characters after the sixth are ignored.
     */
    private void setRandomWord(String value) {
        one.setText(value.substring(0, 1));
        two.setText(value.substring(1, 2));
        three.setText(value.substring(2, 3));
        four.setText(value.substring(3, 4));
        five.setText(value.substring(4, 5));
        six.setText(value.substring(5, 6));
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
     * Takes the target word from data[0] and the button letters from data[1], so the array needs
     * at least two entries. Trimming keeps surrounding spaces out of the comparison and out of the
     * substring positions.
     */
    private void getValFromDb() {
        String[] data;
        data = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = data[0].trim();
        guess_words = data[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * A button with a letter passes it to setBoxVal, then is darkened and disabled so its letter
     * cannot be used twice in one attempt.
     */
    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!"".equals(two.getText().toString())) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!"".equals(three.getText().toString())) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!"".equals(four.getText().toString())) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            case R.id.btn_six:
                if (!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
                // The last case ends here whether or not btn_six has text.
                break;
        }
    }

    /**
     * Adds nothing to the default back handling, and no progress is saved here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears the six boxes, restores the clr_chng background and enables every button. It does not
     * touch et_box_index, which compareTask resets.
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
     * A loaded interstitial is shown; otherwise Conglatulatios opens at once and this stage
     * finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent myIntent = new Intent(Stage_147.this, Conglatulatios.class);
            startActivity(myIntent);
            finish();
        }

        // When the shown interstitial is closed, this listener opens Conglatulatios and finishes
        // the stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent myIntent = new Intent(Stage_147.this, Conglatulatios.class);
                startActivity(myIntent);
                finish();
            }

        });
    }
}
