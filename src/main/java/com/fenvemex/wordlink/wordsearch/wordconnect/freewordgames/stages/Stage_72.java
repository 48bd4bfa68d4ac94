/*
 * Runs one five-letter word puzzle screen: the player fills five boxes in order by tapping letter
 * buttons, and the fifth tap checks the word. onCreate loads the ads, binds the views and fetches
 * the first target word with its letters from levelHandler. Each tap goes onClick → setBoxVal →
 * compareTask, which either moves to the next word, restores the letters after a wrong guess, or
 * finishes the stage after 15 correct words. Progress survives sessions only when the stored grid
 * position is 71, through the "countindex72" preference.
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

public class Stage_72 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    ImageView HintBtn;
    /**
     * org_val is the word the boxes must spell; guess_words holds the letters shown on the
     * buttons, and setRandomWord reads its first five characters.
     */
    String org_val = "", guess_words = "";
    int tries = 0;
    /**
     * Count of correct words in this stage; reaching 15 ends it.
     */
    int Wordcount = 0,Wordcount3=0;
    /**
     * Index (1 to 5) of the box that the next letter fills; it is reset to 1 after each check.
     */
    int et_box_index = 1;
    Context ctx;
    LinearLayout liner1, liner2;
    int ty = 0;
    utils helper;
    String check = "";
    int click = 0;
    String Original = "";
    AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // Loading the interstitial here gives it time to be ready when adInters checks isLoaded at
        // the end of the stage.
        mInterstitialAd1 = new InterstitialAd(Stage_72.this);

        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView abs = new AdView(this);
        abs.setAdSize(AdSize.BANNER);
        abs.setAdUnitId(getString(R.string.banner));
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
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

        // Widgets are bound first because getValFromDb sets text on the letter buttons.
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes one letter into the current box and moves to the next; filling box five starts the
     * check.
     */
    private void setBoxVal(String text) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(text);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(text);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(text);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(text);
        } else if (et_box_index == 5) {
            // The index is held at 5, and compareTask is what moves it back to 1.
            et_box_index = 5;
            et_five.setText(text);
            // The check runs now, and clearing waits 100 ms, so compareTask always reads the full
            // five-letter word.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Builds the spelled word from the five boxes and compares it with org_val to choose the hit
     * or miss path.
     */
    private void compareTask() {
        String result_val = "";
        result_val = et_one.getText().toString() + et_two.getText().toString();
        result_val = result_val + et_three.getText().toString();
        result_val = result_val + et_four.getText().toString();
        result_val = result_val + et_five.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // At grid position 71 the count is reloaded from "countindex72" before each check;
        // elsewhere it lives only in memory and starts at 0.
        if(gridPosition == 71){
            Wordcount = helper.getIntFrompref("countindex72");
        }
        // Case is ignored, so "Stone" equals "stone".
        if (result_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition == 71){
                helper.saveInPref("countindex72", countIndex);
            }
            // Example: a saved count of 14 plus one hit gives 15, which is saved and is not below
            // 15, so adInters runs instead of loading a new word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // Runs even if adInters already called finish(), since finish() does not return
                // early from this method; the next stage is marked unlocked.
                helper.saveInPref("unlock72",1);
            }
        } else {
            helper.wrongCustome();
            // A wrong word puts the same letters back on the buttons, and the boxes empty 100 ms
            // later for another try.
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    /**
     * Places characters 0 to 4 of text on the five buttons; a string shorter than five characters
     * makes substring throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String text) {
        one.setText(text.substring(0, 1));
        two.setText(text.substring(1, 2));
        three.setText(text.substring(2, 3));
        four.setText(text.substring(3, 4));
        five.setText(text.substring(4, 5));
    }

    private void setWidgets() {
        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);
        five = findViewById(R.id.btn_five);

        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);
        et_five = findViewById(R.id.et_five);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
    }

    /**
     * Fetches the target word and its letter set for Constants.BUNDLE_LEVEL, trims both and shows
     * the letters on the buttons.
     */
    private void getValFromDb() {
        String[] arr = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = arr[0].trim();
        guess_words = arr[1].trim();
        setRandomWord(guess_words);

    }

    /**
     * Passes the tapped letter to setBoxVal, then darkens and disables the button so each letter
     * is used at most once per try.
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
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Clears the five boxes and restores every button's normal look and enabled state for a fresh
     * try.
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
     * Finishes the stage: shows the interstitial if it has loaded, or otherwise goes straight to
     * the congratulations screen and closes this activity.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_72.this, Conglatulatios.class));
            finish();
        }

        // Closing the shown interstitial opens the congratulations screen and finishes this
        // activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {

                Intent intent = new Intent(Stage_72.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });
    }
}
