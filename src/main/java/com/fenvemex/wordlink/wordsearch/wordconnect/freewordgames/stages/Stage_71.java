/*
 * Runs one five-letter word puzzle screen: the player taps letter buttons to fill five boxes in
 * order, and the fifth tap checks the spelled word against the target. onCreate loads ads, binds
 * the views, then pulls the first target word and its letter set from levelHandler. Taps flow
 * onClick → setBoxVal → compareTask, which either loads the next word, shows the letters again
 * after a miss, or ends the stage at 15 correct words. The running count is kept in Wordcount, and
 * the saved preferences carry it across sessions only when the stored grid position is 70.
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

public class Stage_71 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    ImageView HintBtn;
    /**
     * org_val is the answer the filled boxes must match; guess_words holds the letters spread over
     * the five buttons, and its first five characters are what setRandomWord uses.
     */
    String org_val = "", guess_words = "";
    int tries = 0;
    /**
     * Number of words solved in this stage; compareTask ends the stage once it reaches 15.
     */
    int Wordcount = 0,Wordcount3=0;
    /**
     * Which box (1 to 5) the next tapped letter goes into; compareTask sets it back to 1 after
     * each check.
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
        // The interstitial starts loading here, so adInters at the end of the stage can test
        // isLoaded and show it only if it has arrived by then.
        mInterstitialAd1 = new InterstitialAd(Stage_71.this);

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

        // setWidgets has to run before getValFromDb, because getValFromDb writes letters onto the
        // buttons it binds.
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts one letter into the current box and moves the index on; the fifth letter triggers the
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
            // The index stays at 5 here, so only compareTask moves it back to 1.
            et_box_index = 5;
            et_five.setText(text);
            // compareTask reads the boxes right away, and emptyEdit clears them 100 ms later, so
            // the check always sees all five letters.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Joins the five box texts into one word and compares it with org_val, then picks the path for
     * a hit or a miss.
     */
    private void compareTask() {
        String result_val = "";
        result_val = et_one.getText().toString() + et_two.getText().toString();
        result_val = result_val + et_three.getText().toString();
        result_val = result_val + et_four.getText().toString();
        result_val = result_val + et_five.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at grid position 70 is the count reloaded from "countindex71", so a returning
        // player resumes; at any other position the count starts from 0 when the screen opens.
        if(gridPosition == 70){
            Wordcount = helper.getIntFrompref("countindex71");
        }
        // The comparison ignores case, so "Apple" matches "apple".
        if (result_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition == 70){
                helper.saveInPref("countindex71", countIndex);
            }
            // Example: if the saved count is 14, a correct word makes it 15, which is saved; 15 is
            // not below 15, so the stage ends instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // This still runs after adInters, because finish() does not stop the current
                // method; the stage is marked unlocked either way.
                helper.saveInPref("unlock71",1);
            }
        } else {
            helper.wrongCustome();
            // After a miss the same letters are written back to the buttons, and the boxes are
            // cleared after 100 ms so the player can try again.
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
     * Puts one character of text on each button; text needs at least five characters, or substring
     * throws StringIndexOutOfBoundsException.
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
     * Loads the current target word and its letter set from levelHandler for
     * Constants.BUNDLE_LEVEL, trims both, and shows the letters.
     */
    private void getValFromDb() {
        String[] arr = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = arr[0].trim();
        guess_words = arr[1].trim();
        setRandomWord(guess_words);

    }

    /**
     * Sends the tapped button's letter to setBoxVal, then darkens and disables that button so the
     * same letter can't be used twice in one try.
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
     * Resets the board for a new try: clears all five boxes and gives every button its normal
     * background and enabled state again.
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
     * Ends the stage. If the interstitial has loaded it is shown; if not, the congratulations
     * screen opens at once and this activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_71.this, Conglatulatios.class));
            finish();
        }

        // When the shown interstitial is closed, this listener opens the congratulations screen
        // and finishes the stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {

                Intent intent = new Intent(Stage_71.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });
    }
}
