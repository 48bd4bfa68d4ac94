/*
 * Runs the five-letter version of the word stage. Five buttons hold the scrambled letters of the
 * current word, and taps copy them one by one into five answer boxes. Filling the fifth box makes
 * compareTask check the joined boxes against the answer, then either load the next word or restore
 * the same letters, and a delayed emptyEdit resets the board. The count of correct words is kept
 * in preferences when the saved grid position is 44. Fifteen correct words save the unlock flag
 * and lead to an interstitial ad or the Conglatulatios screen.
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

public class Stage_45 extends AppCompatActivity implements View.OnClickListener {

    Context ctx;
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    ImageView HintBtn;
    LinearLayout liner1, liner2;

    /**
     * org_val is the expected five-letter answer and guess_words the letters on the buttons, both
     * filled by getValFromDb.
     */
    String org_val = "", guess_words = "";
    /**
     * Wordcount counts correct words; at 15 the stage ends.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0;
    /**
     * One-based index of the next box to fill, from 1 to 5; compareTask sets it back to 1.
     */
    int et_box_index = 1;
    utils helper;
    AdRequest adRequest;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    private AdView mAdView;
    int gridPosition = 0, countIndex = 0;

    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // Loading starts at creation so the ad may be ready when adInters runs; adInters falls
        // back to the Conglatulatios screen when it is not.
        mInterstitialAd1 = new InterstitialAd(Stage_45.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));

        AdRequest adRequestad = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequestad);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = (AdView) findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // These callbacks only call the superclass and add no game behaviour.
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
        // Buttons must be found before getValFromDb, since setRandomWord writes the letters into
        // them.
        setWidgets();
        getValFromDb();
    }


    /**
     * Each call fills exactly one box in order; only the fifth box triggers compareTask.
     */
    private void setBoxVal(String btnTxt) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(btnTxt);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(btnTxt);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(btnTxt);
        } else if (et_box_index == 4) {
            et_box_index = et_box_index + 1;
            et_four.setText(btnTxt);
        } else if (et_box_index == 5) {
            // The index stays at 5 here; compareTask, which runs next, sets it back to 1 on both
            // outcomes while fewer than 15 words are done.
            et_box_index = 5;
            et_five.setText(btnTxt);
            compareTask();
            // The 100 ms delay lets onClick finish darkening and disabling the fifth button first,
            // so emptyEdit then re-enables it along with the rest.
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
     * Joins the five boxes in order, so taps of A, B, C, D, E give "ABCDE" to check against
     * org_val.
     */
    private void compareTask() {
        String finalVal = et_one.getText().toString() + et_two.getText().toString();
        finalVal = finalVal + et_three.getText().toString();
        finalVal = finalVal + et_four.getText().toString();
        finalVal = finalVal + et_five.getText().toString();
        // In position 44 the count is reread from "countindex45" before each check, so progress
        // kept in preferences is used; in any other position only the field counts.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 44) {
            Wordcount = helper.getIntFrompref("countindex45");

        }
        // Case is ignored, so "abcde" matches an answer of "ABCDE".
        if (finalVal.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 44) {
                helper.saveInPref("countindex45", countIndex);
            }
            // If the stored count is 14, one more correct word makes 15, so this branch is skipped
            // and the stage shows the ad and saves "unlock45".
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock45", 1);
            }
        } else {
            helper.wrongCustome();
            // After a wrong answer the same scrambled letters go back on the buttons; no new word
            // is fetched.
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
     * Puts one character on each button by position; value must be at least five characters long
     * or substring throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String value) {
        one.setText(value.substring(0, 1));
        two.setText(value.substring(1, 2));
        three.setText(value.substring(2, 3));
        four.setText(value.substring(3, 4));
        five.setText(value.substring(4, 5));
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
     * Index 0 of the array is the answer and index 1 the button letters, so at least two entries
     * are needed; trim keeps positions 0 to 4 on real letters.
     */
    private void getValFromDb() {
        String[] listStr = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = listStr[0].trim();
        guess_words = listStr[1].trim();
        setRandomWord(guess_words);
    }



    /**
     * Each tap passes the button's letter to setBoxVal before that button is darkened and
     * disabled, so the fifth tap is checked first.
     */
    @Override
    public void onClick(View v) {
        // A button with empty text falls through to the next case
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
     * Clears all five boxes and restores every button to its normal drawable and enabled state for
     * the next attempt.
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
     * A loaded ad is shown and the stage moves on when it closes; with no ad loaded, the
     * Conglatulatios screen opens and this activity finishes immediately.
     */
    public void adInters() {


        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent intent = new Intent(Stage_45.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        // The listener is set after show() is called; closing the ad opens the Conglatulatios
        // screen and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_45.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });

    }

}
