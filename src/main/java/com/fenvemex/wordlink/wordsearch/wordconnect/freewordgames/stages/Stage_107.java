/*
 * Runs one six-letter word stage. The six buttons show the scrambled letters of the current word,
 * and each tap copies a letter into the next empty answer slot. Filling the sixth slot triggers a
 * case-insensitive comparison with the target word: a match counts a solved word and loads the
 * next pair from levelHandler, while a miss restores the letters and clears the slots. The solved
 * count goes through helper under countindex107 only when the stored grid position is 106. At 15
 * solved words the stage saves unlock107 and moves to Conglatulatios, after the interstitial if
 * one has loaded. setWidgets must run before getValFromDb, because loading a word writes into the
 * buttons.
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

public class Stage_107 extends AppCompatActivity implements View.OnClickListener {
    private InterstitialAd mInterstitialAd1;
    private com.google.android.gms.ads.AdView mAdView;
    AdRequest adRequest;
    Button one, two, three, four,five,six;

    utils helper;
    ImageView HintBtn;
    LinearLayout liner1;
    LinearLayout liner2;


    TextView et_one, et_two, et_three, et_four,et_five,et_six;
    /**
     * Target word for the current round, compared case-insensitively against the six slots;
     * getValFromDb sets it.
     */
    String org_val = "";
    /**
     * Letters offered on the buttons; setRandomWord reads its first six characters, so it must
     * hold at least six.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Number of words solved; compareTask may overwrite it from helper before counting, and
     * reaching 15 ends the stage.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Position of the next answer slot to fill, 1 to 6; 7 means all slots are full, and further
     * letters are ignored until compareTask sets it back to 1.
     */
    int et_box_index = 1;

    int ty = 0;


    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stage_6_box);

        // The interstitial starts loading now so it may be ready when the fifteenth word is
        // solved; adInters checks isLoaded before showing it.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);

        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        // The banner that is shown comes from the layout; its listener callbacks only defer to
        // AdListener.
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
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

        // helper must exist before any tap reaches compareTask, which reads and writes through it.
        helper = new utils(this);


        setWidgets();
        getValFromDb();

    }


    /**
     * Places a tapped letter in the slot named by et_box_index and advances the index, so slots
     * fill strictly left to right whichever button was tapped; for example, tapping buttons five
     * then two puts their letters in slots one and two.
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
        }
        else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(value);
        }
        else if (et_box_index == 6) {
            // Index 7 blocks further input; compareTask sets it back to 1 unless the fifteenth
            // word was just solved.
            et_box_index = 7;
            et_six.setText(value);
            compareTask();


            // The 100 ms delay lets the sixth letter appear before the slots are cleared and the
            // buttons re-enabled.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    emptyEdit();
                }
            };
            handler.postDelayed(r, 100);


        }
    }

    /**
     * Joins the six slot texts in order and checks them against org_val, ignoring case.
     */
    private void compareTask() {

        String value = "";
        value = et_one.getText().toString();
        value += et_two.getText().toString();
        value += et_three.getText().toString();
        value += et_four.getText().toString();
        value += et_five.getText().toString();
        value += et_six.getText().toString();

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // The count is taken from helper only when the stored grid position equals 106, so
        // progress saved under countindex107 carries over; otherwise the field's own count is
        // used. For example, a stored count of 14 plus a correct answer gives 15, which is saved
        // and then fails the under-15 test.
        if (gridPosition == 106) {
            Wordcount = helper.getIntFrompref("countindex107");
        }

        if (value.equalsIgnoreCase(org_val)) {


            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 106) {
                helper.saveInPref("countindex107", countIndex);
            }
            // Words 1 to 14 load the next pair and reset the slot index; the fifteenth goes to the
            // end-of-stage path instead.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else
            {
                adInters();
                        // The unlock flag is written after adInters returns, whether it showed the
                        // ad or opened Conglatulatios directly.
                        helper.saveInPref("unlock107",1);

            }


        } else
        {
            // A wrong answer puts the same letters back on the buttons and restarts at slot one;
            // the delayed emptyEdit clears the slots and re-enables the buttons.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;


            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    emptyEdit();
                }
            };
            handler.postDelayed(r, 100);


        }

    }


    /**
     * Puts the first six characters of word on the six buttons, one each; a word shorter than six
     * throws StringIndexOutOfBoundsException, and characters after the sixth are not shown.
     */
    private void setRandomWord(String word) {

        one.setText(word.substring(0, 1));
        two.setText(word.substring(1, 2));
        three.setText(word.substring(2, 3));
        four.setText(word.substring(3, 4));
        five.setText(word.substring(4, 5));
        six.setText(word.substring(5, 6));

    }


    /**
     * Binds the buttons and slots from activity_stage_6_box and routes every button tap to
     * onClick.
     */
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
     * Fetches the pair for Constants.BUNDLE_LEVEL from the levelHandler singleton: element 0 is
     * the answer and element 1 the letters to show. Both are trimmed, and the array needs at least
     * two elements.
     */
    private void getValFromDb() {
        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View view) {

        // A button with empty text falls through to the next case.
        switch (view.getId()) {
            // A tapped button with a letter sends it to setBoxVal, then is darkened and disabled
            // so each letter can be used once per attempt.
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
            // Here the break sits outside the check, so an empty sixth button ends the switch
            // without doing anything.
            case R.id.btn_six:
                if (!"".equals(six.getText().toString())) {

                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);

                }
                break;

        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Clears all six slots and returns every button to its normal background and enabled state; it
     * leaves et_box_index alone, which compareTask resets.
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
     * Shows the loaded interstitial, or, when none is loaded, opens Conglatulatios at once and
     * finishes this stage.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this,Conglatulatios.class));
            finish();
        }
        // Closing the interstitial leads to the same Conglatulatios screen and finishes this
        // stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed () {
                    Intent i=new Intent(Stage_107.this,Conglatulatios.class);
                startActivity(i);
                finish();

            }
        });
    }


}
