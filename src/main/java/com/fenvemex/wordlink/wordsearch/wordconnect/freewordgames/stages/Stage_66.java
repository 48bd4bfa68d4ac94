/*
 * Runs one five-letter word stage: the player taps five letter buttons, each tap copies that
 * button's letter into the next answer box, and the fifth tap checks the spelled word against the
 * stage's answer. getValFromDb fetches the answer and its letters from levelHandler, and
 * setRandomWord deals the letters onto the buttons. et_box_index is the cursor shared by onClick,
 * setBoxVal and compareTask, and compareTask resets it to 1 after each attempt; emptyEdit clears
 * the boxes and re-enables the buttons 100 ms later. Correct words are counted and, when the
 * stored grid position is 65, saved through utils under "countindex66"; at 15 the stage saves
 * "unlock66" and opens Conglatulatios, after an interstitial if one has loaded.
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

/**
 * The activity is the click listener for all five letter buttons; setWidgets registers it.
 */
public class Stage_66 extends AppCompatActivity implements View.OnClickListener {

    TextView et_one,et_two,et_three,et_four,et_five;
    Button one,two,three,four,five;
    /**
     * org_val is the answer, compared ignoring case; guess_words holds the letters to show, and
     * only its first five characters reach the buttons.
     */
    String org_val = "",guess_words = "";
    /**
     * et_box_index is the 1-based box the next tapped letter fills; once the fifth box is reached
     * it stays 5 until compareTask sets it back to 1. Wordcount counts correct words in this
     * stage.
     */
    int tries = 0,Wordcount = 0,Wordcount3 = 0,et_box_index = 1;
    int ty = 0;
    String check = "";
    int  click = 0;
    String Original ="";
    utils helper;
    LinearLayout liner1,liner2;
    Context ctx;
    int gridPosition = 0,countIndex = 0;
    private AdView mAdView;
    AdRequest adRequest;
    ImageView HintBtn;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // The interstitial starts loading at creation so it has time to be ready when adInters
        // runs after the fifteenth word; if it is not ready by then, adInters goes straight to
        // Conglatulatios.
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
        mAdView.setAdListener(new AdListener(){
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
        // setWidgets must run before getValFromDb, because setRandomWord writes into the button
        // fields that setWidgets assigns.
        setWidgets();
        getValFromDb();
    }
    /**
     * Each call fills one box and advances the cursor; on the fifth box it checks the word and
     * then schedules a reset of the board.
     */
    private void setBoxVal(String text) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(text);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(text);
        } else if(et_box_index==3)
        {
            et_box_index++;
            et_three.setText(text);
        }
        else if(et_box_index==4)
        {
            et_box_index = 5;
            et_four.setText(text);
        }
        else if(et_box_index==5) {
            et_box_index = 5;
            et_five.setText(text);
            // compareTask runs first, so the cursor and the next word are settled before the
            // delayed emptyEdit clears the board.
            compareTask();
            // The 100 ms delay keeps the fifth letter on screen briefly before the boxes clear.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask() {
        // Joins the five boxes in order, e.g. boxes C, A, T, C, H give "CATCH".
        String word1="",word = et_one.getText().toString();
        word1 = word + et_two.getText().toString();
        word = word1;
        word1 = word + et_three.getText().toString();
        word = word1;
        word1 = word + et_four.getText().toString();
        word = word1;
        word1 = word + et_five.getText().toString();
        word = word1;

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // The count is read from prefs only when the stored grid position is 65; otherwise it
        // continues from the field, which is 0 for each new instance of this activity.
        if(gridPosition==65)
        {
            Wordcount = helper.getIntFrompref("countindex66");
        }

        // equalsIgnoreCase lets "catch" match an answer stored as "CATCH".
        if (word.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if(gridPosition==65)
                helper.saveInPref("countindex66",countIndex);

            // Example: a stored count of 14 plus this word gives 15, which is not below 15, so the
            // stage ends; a count of 3 becomes 4 and the next word loads.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }
            else {

                adInters();
                // The cursor is not reset on this path and stays at 5.
                helper.saveInPref("unlock66",1);

            }
        } else {
            helper.wrongCustome();
            // A wrong word deals the same letters back onto the buttons; this branch posts its own
            // emptyEdit, so together with the one in setBoxVal the board is cleared twice.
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
     * guess_words needs at least five characters, or substring throws
     * StringIndexOutOfBoundsException; e.g. "ABCDE" puts A on button one and E on button five.
     */
    private void setRandomWord(String guess_words) {

        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
        five.setText(guess_words.substring(4, 5));
    }

    private void setWidgets() {

        // These ids come from activity_stage_5_box, set in onCreate.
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
    private void getValFromDb() {
        // Element 0 is the answer and element 1 is the letters to deal, so the array needs at
        // least two entries; trim strips padding that would break the case-insensitive match and
        // shift the substring positions.
        String[] arrayvalues = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = arrayvalues[0].trim();
        guess_words = arrayvalues[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {

        // a button with empty text falls through to the next case
        switch (view.getId())
        {
            // Because of the fall-through, tapping button one while its text is empty places
            // button two's letter and disables button two instead; the break after button five
            // ends the chain either way.
            case R.id.btn_one:
                if(!"".equals(one.getText().toString())) {
                    // setBoxVal runs before the button is darkened and disabled, so on the fifth
                    // tap the word has already been checked.
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:

                if(!"".equals(two.getText().toString())) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if(!"".equals(three.getText().toString())) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }

            case R.id.btn_four:
                if(!"".equals(four.getText().toString())) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if(!"".equals(five.getText().toString())) {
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
     * Clears all five boxes and restores and re-enables every button; the cursor is left to
     * compareTask.
     */
    public void emptyEdit()
    {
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
     * Ends the stage: shows the interstitial if it has loaded, otherwise opens Conglatulatios and
     * finishes at once.
     */
    public  void adInters()
    {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent ii = new Intent(this, Conglatulatios.class);

            startActivity(ii);
            finish();

        }

        // The listener is set right after show(); onAdClosed fires when the player dismisses the
        // ad, which opens Conglatulatios and finishes this stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent ii = new Intent(Stage_66.this, Conglatulatios.class);
                startActivity(ii);
                finish();
            }
        });
    }

}
