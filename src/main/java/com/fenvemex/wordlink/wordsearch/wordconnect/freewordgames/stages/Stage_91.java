/*
 * Runs one five-letter word level: letter buttons are tapped in any order to fill five boxes, and
 * once the fifth box is filled the assembled word is compared case-insensitively with the level's
 * answer. The answer and the scrambled letters come from levelHandler for Constants.BUNDLE_LEVEL.
 * getValFromDb puts the letters on the buttons, and onClick passes each tapped letter to
 * setBoxVal. After the fifth letter, setBoxVal calls compareTask and schedules emptyEdit to reset
 * the board. The solved-word count is held in Wordcount and, when the stored grid position is 90,
 * is also read from and written to the "countindex91" preference. On the fifteenth correct word
 * the level is marked with "unlock91" and adInters moves on to Conglatulatios.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Context;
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

public class Stage_91 extends AppCompatActivity implements View.OnClickListener {


    /**
     * Expected answer for the current word, trimmed; compareTask compares it case-insensitively.
     */
    String org_val = "";

    /**
     * Scrambled letters shown on the five buttons; only the first five characters are used, one
     * per button.
     */
    String guess_words = "";
    private AdView mAdView;
    AdRequest adRequest;
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    int tries = 0;
    /**
     * Number of words solved so far; reaching 15 ends the level. It is restored from preferences
     * only when the grid position is 90.
     */
    int Wordcount = 0;

    utils helper;
    int Wordcount3 = 0;
    /**
     * Which of the five boxes (1 to 5) receives the next tapped letter.
     */
    int et_box_index = 1;

    LinearLayout liner1, liner2;
    ImageView HintBtn;
    int ty = 0;
    String check = "";
    Context ctx;
    int click = 0;
    String Original = "";
    private InterstitialAd mInterstitialAd1;
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        mInterstitialAd1 = new InterstitialAd(Stage_91.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        // The interstitial is requested here so it may already be loaded when adInters runs after
        // the last word.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        // The banner that is shown is the layout's adView; its listener methods only defer to the
        // base class.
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
        // setWidgets must run before getValFromDb, because setRandomWord writes to the buttons
        // that setWidgets looks up.
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts a letter in the box named by et_box_index and advances the index. Example: after four
     * taps the index is 5, so the fifth tap fills et_five, calls compareTask, and 100 ms later
     * clears the boxes and re-enables the buttons.
     */
    private void setBoxVal(String buttonText) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(buttonText);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(buttonText);
        } else if (et_box_index == 3) {
            et_box_index++;

            et_three.setText(buttonText);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(buttonText);
        } else if (et_box_index == 5) {
            // The index stays at 5 here; compareTask sets it back to 1 on every path except the
            // one that finishes the level.
            et_box_index = 5;
            et_five.setText(buttonText);
            compareTask();
            // The delay lets the fifth letter show briefly before emptyEdit wipes the boxes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }

    /**
     * Joins the five boxes in order into one word and scores it against org_val.
     */
    private void compareTask() {

        String b1 = et_one.getText().toString();
        String b2 = et_two.getText().toString();
        String b3 = et_three.getText().toString();
        String b4 = et_four.getText().toString();
        String b5 = et_five.getText().toString();

        String word = b1 + b2;
        word += b3;
        word += b4;
        word += b5;
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // At grid position 90, Wordcount is reloaded from preferences before counting, so the
        // stored value, not the in-memory one, is the base.
        if (gridPosition == 90) {
            Wordcount = helper.getIntFrompref("countindex91");
        }
        if (word.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 90) {
                helper.saveInPref("countindex91", countIndex);
            }
            // Example: a stored count of 14 plus a correct word gives 15, which fails this test,
            // so the interstitial path runs and unlock91 is saved. Counts from 1 to 14 load the
            // next word instead.
            if (Wordcount < 15) {
                helper.trueCustome();
                // Loads the next word's answer and letters. The boxes are cleared by the delayed
                // emptyEdit posted from setBoxVal.
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();
                helper.saveInPref("unlock91", 1);
            }


        } else {
            helper.wrongCustome();
            // A wrong guess keeps the same word: the letters are put back on the buttons and the
            // box index restarts at 1.
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }


    }

    /**
     * Spreads characters 0 to 4 over the five buttons; a string shorter than five characters makes
     * substring throw.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
        five.setText(guess_words.substring(4, 5));


    }

    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        five = (Button) findViewById(R.id.btn_five);


        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        et_five = (TextView) findViewById(R.id.et_five);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);


    }

    /**
     * The returned array must have at least two entries: index 0 is the answer and index 1 is the
     * button letters.
     */
    private void getValFromDb() {
        String[] chk = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = chk[0].trim();
        guess_words = chk[1].trim();

        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    // Darkened and disabled so each letter can be used once per attempt; emptyEdit
                    // restores it.
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            // Example of the fall-through: if btn_one is tapped while its text is empty, control
            // enters this case. If two has text, two's letter is placed and two is disabled
            // instead.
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
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets one attempt: it clears all boxes, restores the normal button background and
     * re-enables every button. It does not touch et_box_index.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");
        et_five.setText("");
        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        four.setBackgroundResource(R.drawable.clr_chng);
        five.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);
        five.setEnabled(true);


    }


    /**
     * Shows the interstitial if it has loaded. Otherwise it opens Conglatulatios straight away and
     * finishes this screen.
     */
    public void adInters() {


        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_91.this, Conglatulatios.class);
            startActivity(i);
            finish();

        }
        // When the interstitial is dismissed, the same congratulations screen is opened and this
        // activity is finished.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_91.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });


    }
}
