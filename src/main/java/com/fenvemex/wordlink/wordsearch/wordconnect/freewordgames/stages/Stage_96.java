/*
 * Runs one five-letter word stage. The letters of a loaded set are shown on five buttons, and taps
 * fill five boxes in order. Once the fifth box is filled, the assembled word is compared
 * case-insensitively with the loaded target. onClick, setBoxVal, compareTask and getValFromDb
 * share org_val, guess_words, et_box_index and Wordcount. Fifteen correct words store an unlock
 * flag and move on, through an interstitial when one is ready, to the congratulations screen.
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

public class Stage_96 extends AppCompatActivity implements View.OnClickListener {
    String org_val = "";
    String guess_words = "";
    Context ctx;
    int tries = 0;
    ImageView HintBtn;
    int Wordcount = 0;
    int Wordcount3 = 0;
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;

    AdRequest adRequest;
    int gridPosition = 0;
    int countIndex = 0;
    utils helper;
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    LinearLayout liner1, liner2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // Loading begins at creation so the interstitial may be ready when adInters runs after the
        // final word. If it is not loaded then, adInters goes straight on without it.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequestInters = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequestInters);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView =  findViewById(R.id.adView);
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


        helper = new utils(Stage_96.this);

        // Order matters here: getValFromDb ends in setRandomWord, which writes to the buttons that
        // setWidgets looks up.
        setWidgets();
        getValFromDb();
    }
    /**
     * et_box_index points at the next empty box, starting at 1. Three taps fill boxes one to three
     * and leave the pointer at 4.
     */
    private void setBoxVal(String charVal)
    {
        if(et_box_index == 1)
        {
            et_box_index++;
            et_one.setText(charVal);
        }
        else if(et_box_index == 2)
        {
            et_box_index++;
            et_two.setText(charVal);
        }
        else if(et_box_index == 3)
        {
            et_box_index++;
            et_three.setText(charVal);
        }
        else if(et_box_index == 4)
        {
            et_box_index = 5;
            et_four.setText(charVal);
        }
        else if(et_box_index == 5)
        {
            et_box_index = 5;
            et_five.setText(charVal);
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            },100);
        }
    }
    /**
     * Concatenates the box texts and checks them against org_val. A match advances Wordcount
     * toward 15, and a mismatch restores the letters for another attempt.
     */
    private void compareTask()
    {
        String val = et_one.getText().toString();
        val = val+et_two.getText().toString();
        val = val+et_three.getText().toString();
        val = val+et_four.getText().toString();
        val = val+et_five.getText().toString();

        // The "countindex96" preference is read and written only when the stored grid position is
        // 95. In any other case the count lives only in this activity and starts at 0.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition == 95){
            Wordcount = helper.getIntFrompref("countindex96");
        }

        // Case is ignored, so "Tiger" and "tiger" count as the same word.
        if(val.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition == 95){
                helper.saveInPref("countindex96",countIndex);
            }

            // Worked example: with 14 stored, one more correct word gives 15. That is not below
            // 15, so adInters runs and "unlock96" becomes 1. At lower counts the next word is
            // loaded and input restarts at the first box.
            if(Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }else{
                adInters();
                helper.saveInPref("unlock96",1);
            }
        }
        else
        {
            // A wrong word puts the same guess_words letters back on the buttons and resets the
            // pointer. The boxes are cleared 100 ms later.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            },100);
        }
    }
    /**
     * Each button gets one character of the first five. A string shorter than five characters
     * makes substring throw StringIndexOutOfBoundsException, and characters after the fifth are
     * never shown.
     */
    private void setRandomWord(String randomword)
    {
        one.setText(randomword.substring(0,1));
        two.setText(randomword.substring(1,2));
        three.setText(randomword.substring(2,3));
        four.setText(randomword.substring(3,4));
        five.setText(randomword.substring(4,5));
    }
    private void setWidgets()
    {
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
     * Index 0 is treated as the answer and index 1 as the displayed letters, so at least two
     * entries are required. Both are trimmed so stray spaces do not shift the five-character
     * slicing or spoil the match.
     */
    private void getValFromDb()
    {
        String[] levelDb = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelDb[0].trim();
        guess_words = levelDb[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId())
        {
            case R.id.btn_one:
            {
                if(!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    // A used button turns dark and is disabled, so its letter enters the word at
                    // most once per attempt until emptyEdit restores it.
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            }
            case R.id.btn_two:
            {
                if(!"".equals(two.getText().toString())) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            }

            case R.id.btn_three:
            {
                if(!"".equals(three.getText().toString())) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_four:
            {
                if(!"".equals(four.getText().toString())) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_five:
            {
                if(!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                }
            }
            // Ends the switch for btn_five and for any fall-through path that arrives here.
            break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets the board for a new attempt by blanking every box, restoring the default background
     * and enabling every button. et_box_index is left for the caller to reset.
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
     * When the interstitial is loaded it is shown and the next screen waits for it to close.
     * Otherwise the congratulations screen opens right away.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }else {
            startActivity(new Intent(Stage_96.this, Conglatulatios.class));
            finish();
        }
        // Closing the ad opens the congratulations screen. finish() then drops this stage from the
        // back stack.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                    Intent intent = new Intent(Stage_96.this,Conglatulatios.class);
                    startActivity(intent);
                    finish();
            }
        });
    }
}
