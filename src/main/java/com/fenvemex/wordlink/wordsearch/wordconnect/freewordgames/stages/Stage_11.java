/*
 * Plays a four-letter word stage. Letters of the current guess word sit on four buttons, taps copy
 * them into four boxes in order, and the fourth tap checks the joined boxes against the answer,
 * ignoring case. Correct answers raise a word count and fetch the next word pair from
 * levelHandler; wrong ones restore the letters and clear the boxes. At grid position 10 the count
 * is kept in the "countindex11" preference, and at 15 the stage sets "unlock11" and moves to
 * Conglatulatios, first showing an interstitial if one is loaded.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_11 extends AppCompatActivity implements View.OnClickListener {
    Button one,two,three,four;
    String org_val = "", guess_words = "";
    /**
     * et_box_index points at the next box to fill, from 1 to 4. At 5 the boxes are full, and
     * setBoxVal takes no letter until the index is reset to 1. Wordcount counts solved words
     * toward 15.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";

    int gridPosition = 0;
    int countIndex = 0;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    TextView et_one,et_two,et_three,et_four;
    utils helper;
    ImageView HintBtn;
    LinearLayout liner1,liner2;
    private AdView mAdView;
    AdRequest adRequest;
    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        // Loading starts here so a finished interstitial is ready when adInters checks isLoaded at
        // the end of the stage.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(Stage_11.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder().build();     mInterstitialAd1.loadAd(adRequest1);

        AdView adview = new AdView(this);    adview.setAdSize(AdSize.BANNER);    adview.setAdUnitId(getString(R.string.banner));    mAdView = findViewById(R.id.adView);    adRequest = new AdRequest.Builder().build();    mAdView.loadAd(adRequest);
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

        // helper is created before the first getValFromDb, and the buttons are bound before
        // setRandomWord sets their text.
        helper = new utils(Stage_11.this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Places the letter in the box chosen by et_box_index and moves the index on. After the fourth
     * box it runs compareTask immediately and schedules the reset 100 ms later, so the full word
     * shows for a moment. Indexes other than 1 to 4 fall through every branch, and nothing
     * happens.
     */
    private void setBoxVal(String data) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(data);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(data);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(data);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(data);

            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }
    private void compareTask() {
        String TempString = "";
        TempString = et_one.getText().toString()+ et_two.getText().toString();
        TempString = TempString + et_three.getText().toString();
        TempString = TempString + et_four.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at grid position 10 does the saved count overwrite the field. Elsewhere Wordcount
        // keeps counting in memory for this activity only.
        if (gridPosition == 10){
            Wordcount = helper.getIntFrompref("countindex11");
        }
        if (TempString.equalsIgnoreCase(org_val))
        {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 10){
                helper.saveInPref("countindex11", countIndex);
            }
            // Example: 14 saved plus one correct word is 15, not below 15, so the stage is
            // unlocked and left. With 6 saved, the count becomes 7 and a new word is loaded.
            if (Wordcount < 15)
            {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }
            else {
                // et_box_index remains 5 here, so the buttons no longer fill boxes.
                adInters();
                helper.saveInPref("unlock11",1);
            }

        } else {
            helper.wrongCustome();
            // The wrong guess restores the same letters, and box one becomes the next target.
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
     * guess_words must be at least four characters long, or substring throws
     * StringIndexOutOfBoundsException. Character i goes to button i+1.
     */
    private void setRandomWord(String guess_words) {        // putting each letter of the guess word on its own button
        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
    }
    private void setWidgets() {
        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);


        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);

    }
    /**
     * Index 0 holds the answer and index 1 the button letters. Trimming both keeps padding out of
     * the case-insensitive match and the per-character split.
     */
    private void getValFromDb() {
        int gLevelname = Constants.BUNDLE_LEVEL;
        String[] levelData = levelHandler.Instance().getLevelCurrentWords(gLevelname);         //  get original word and guess words
        org_val = levelData[0].trim();
        guess_words = levelData[1].trim();
        setRandomWord(guess_words);
    }

    // a button with empty text falls through to the next case
    @Override
    public void onClick(View view) {
        // Each filled button gives up its letter once, then turns dark and disabled until
        // emptyEdit restores it.
        switch (view.getId())
        {
            case R.id.btn_one:
                if(!"".equals(one.getText().toString()))
                {  String data = one.getText().toString();
                    setBoxVal(data);
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if(!"".equals(two.getText().toString()))
                {  String data = two.getText().toString();
                    setBoxVal(data);
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if(!"".equals(three.getText().toString()))
                {  String data = three.getText().toString();
                    setBoxVal(data);
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if(!"".equals(four.getText().toString()))
                {  String data = four.getText().toString();
                    setBoxVal(data);
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                }
                // This break runs whether or not the fourth button had text, so an empty fourth
                // button is ignored.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Restores all four buttons to their normal look and enabled state and blanks the boxes.
     * Resetting et_box_index is left to the caller.
     */
    public void emptyEdit(){
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");

        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        four.setBackgroundResource(R.drawable.clr_chng);


        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);

    }


    /**
     * Puts all four buttons in the dark, disabled state that each reaches individually after a
     * tap. It does not touch the boxes or et_box_index.
     */
    public void enableFalse(){
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        four.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);
    }

    /**
     * A loaded interstitial is shown. If none is ready, the congratulations screen opens right
     * away and this activity finishes.
     */
    public void adInters(){
        if (mInterstitialAd1.isLoaded()){
            mInterstitialAd1.show();
        }else {
            startActivity(new Intent(Stage_11.this, Conglatulatios.class));
            finish();
        }
        // The listener is set after the show() call on either branch. Its onAdClosed opens the
        // congratulations screen and finishes this activity once a shown ad is dismissed.
        mInterstitialAd1.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_11.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });

    }


}
