/*
 * Runs one six-letter word round. The answer and six button letters come from levelHandler for
 * Constants.BUNDLE_LEVEL. Taps copy button letters into six boxes in order, and the sixth letter
 * triggers a case-insensitive compare with the answer. A correct answer raises Wordcount and loads
 * the next pair, and a wrong one restores the same letters; the boxes are cleared and the buttons
 * re-enabled 100 ms afterwards. When the stored grid position is 139, the count persists under
 * "countindex140", and at 15 correct answers the stage stores "unlock140" and goes to
 * Conglatulatios, via the interstitial when it has loaded.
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

public class Stage_140 extends AppCompatActivity implements View.OnClickListener {
    utils helper;
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    /**
     * org_val is the trimmed answer and guess_words the trimmed letters for the six buttons;
     * getValFromDb replaces both each time it runs.
     */
    String org_val = "", guess_words = "";
    int tries = 0;
    AdRequest adRequest;
    private AdView mAdView;
    /**
     * Correct answers so far; read back from preferences on each compare only when the stored grid
     * position is 139, otherwise it starts at 0 for each new activity.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    /**
     * Box that receives the next tapped letter, from 1 to 6; it becomes 7 after the sixth letter
     * and stays there until compareTask resets it to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    private InterstitialAd mInterstitialAd1;
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    /**
     * setWidgets must bind all six buttons and boxes before getValFromDb writes letters onto them,
     * and helper must exist before any compare reads preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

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
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills the box chosen by et_box_index and advances it. Only the sixth letter runs
     * compareTask, and the clear is posted 100 ms later so it follows the compare's changes. With
     * the index at 7, a call does nothing.
     */
    private void setBoxVal(String hint) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(hint);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(hint);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(hint);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(hint);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(hint);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(hint);
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    /**
     * Reads all six boxes; an unfilled box contributes an empty string, but compareTask only runs
     * once the sixth box is set.
     */
    private void compareTask() {
        String et_one_val = et_one.getText().toString();
        String et_two_val = et_two.getText().toString();
        String et_three_val = et_three.getText().toString();
        String et_four_val = et_four.getText().toString();
        String et_five_val = et_five.getText().toString();
        String et_six_val = et_six.getText().toString();

        // Boxes joined in order form the guess: "P","L","A","N","E","T" give "PLANET", which
        // matches "planet" since case is ignored.
        String et_combine_val = et_one_val + et_two_val;
        String et_user_val = et_combine_val + et_three_val + et_four_val + et_five_val + et_six_val;
        // Only with grid position 139 stored is Wordcount replaced by the saved "countindex140"
        // value, so progress persists only for that position.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 139) {
            Wordcount = helper.getIntFrompref("countindex140");
        }

        if (et_user_val.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 139) {
                helper.saveInPref("countindex140", countIndex);
            }

            // Worked example: a saved count of 14 becomes 15 on a correct answer and ends the
            // stage, while 10 becomes 11 and loads the next word.
            if (Wordcount < 15) {
                // Resetting to the first box before loading lets the next word start cleanly; the
                // clear posted by setBoxVal then empties the boxes and re-enables the buttons with
                // their new letters.
                et_box_index = 1;
                helper.trueCustome();
                getValFromDb();
            } else {

                // The index remains 7 on this path, so taps after the last word place nothing
                // while the ad or Conglatulatios opens.
                adInters();
                helper.saveInPref("unlock140", 1);

            }
        } else {

            // The same letters go back on the buttons and filling restarts at box 1, so the player
            // retries the same word.
            helper.wrongCustome();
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
     * Spreads the first six characters of guess_wrd over the buttons in order; a string shorter
     * than six characters makes substring throw StringIndexOutOfBoundsException partway through,
     * leaving the later buttons unchanged.
     */
    private void setRandomWord(String guess_wrd) {

        String set1 = guess_wrd.substring(0, 1);
        one.setText(set1);

        String set2 = guess_wrd.substring(1, 2);
        two.setText(set2);

        String set3 = guess_wrd.substring(2, 3);
        three.setText(set3);

        String set4 = guess_wrd.substring(3, 4);
        four.setText(set4);

        String set5 = guess_wrd.substring(4, 5);
        five.setText(set5);

        String set6 = guess_wrd.substring(5, 6);
        six.setText(set6);
    }

    /**
     * Binds six letter buttons and six answer boxes by id and routes every button's tap to
     * onClick.
     */
    private void setWidgets() {
        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);
        five = findViewById(R.id.btn_five);
        six = findViewById(R.id.btn_six);

        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);
        et_five = findViewById(R.id.et_five);
        et_six = findViewById(R.id.et_six);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
    }

    /**
     * Element 0 of the array is the answer and element 1 the button letters; the array must hold
     * at least two entries, and trimming drops outer spaces before the letters are split.
     */
    private void getValFromDb() {
        String[] getFrmDb = levelHandler.Instance().
                getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = getFrmDb[0];

        org_val = org_val.trim();

        guess_words = getFrmDb[1];

        guess_words = guess_words.trim();

        setRandomWord(guess_words);
    }


    /**
     * Copies the tapped button's letter into the next box, then darkens and disables that button
     * so its letter is used once per attempt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // an empty button falls through to the next case
            case R.id.btn_one:
                // Worked example: if button one shows an empty string, its tap runs the btn_two
                // case, placing button two's letter and disabling button two.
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
     * Clears all six boxes and restores each button's normal background and enabled state, leaving
     * the letters on the buttons as they are.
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
     * An interstitial that has loaded is shown; otherwise Conglatulatios starts and this activity
     * finishes immediately.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_140.this, Conglatulatios.class));
            finish();
        }
        // Attached after show() in the same call, this listener moves to Conglatulatios and
        // finishes the activity when a shown ad is closed.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent intent = new Intent(Stage_140.this, Conglatulatios.class);
                startActivity(intent);

                finish();

            }
        });
    }

}
