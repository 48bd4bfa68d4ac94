/*
 * Runs one word-building stage in which five letter buttons are tapped to fill five answer boxes
 * in order, and the assembled word is then checked against the level's answer. onCreate loads an
 * interstitial and the layout's banner, binds the widgets and calls getValFromDb, which stores the
 * answer and the scrambled letters that setRandomWord spreads across the buttons. Each tap goes
 * through onClick to setBoxVal, and the fifth letter triggers compareTask. compareTask either
 * loads the next word, restores the letters after a miss, or, after 15 correct words, records the
 * unlock and leaves through adInters.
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

public class Stage_34 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Answer taken from index 0 of the level data; compareTask matches the five boxes against it,
     * ignoring case.
     */
    String org_val = "";
    /**
     * Letters taken from index 1 of the level data, put back on the buttons on load and after each
     * wrong guess.
     */
    String guess_words = "";

    int tries = 0;
    /**
     * Count of correct words. When gridPosition is 33 it is reloaded from and saved under
     * "countindex34"; otherwise it counts only within this instance.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Next answer box to fill, from 1 to 5; only compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;

    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    utils helper;

    Button one, two, three, four, five;

    TextView et_one, et_two, et_three, et_four, et_five;

    LinearLayout liner1, liner2;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;
    ImageView HintBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

//        ----------------------------------Interstitial------------------------------------

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());


//        -----------------------------------------------Add Mob--------------------------------------

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = findViewById(R.id.adView);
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

        helper = new utils(Stage_34.this);
        // Must run before getValFromDb, because setRandomWord writes into the buttons bound here.
        setWidgets();
        getValFromDb();
    }

    private void setBoxVal(String val) {

        // Each call places one letter in the next box and advances the index. For example, tapping
        // R, O, U, T, E fills boxes 1 to 5, and the E triggers compareTask.
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(val);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(val);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(val);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(val);
        } else if (et_box_index == 5) {
            // The index stays at 5 here; compareTask resets it to 1 after a miss or after a
            // correct word below 15.
            et_box_index = 5;
            et_five.setText(val);
            compareTask();


            // Clearing is posted 100 ms later so it runs after onClick has disabled the button
            // just used; an immediate clear would leave that button disabled for the next word.
            final Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    private void compareTask() {
        String first = et_one.getText().toString() + et_two.getText().toString();
        String second = first + et_three.getText().toString();
        String third = second + et_four.getText().toString();
        String concateString = third + et_five.getText().toString();

        // Progress is loaded and saved only when the stored grid position equals 33.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (gridPosition == 33) {
            Wordcount = helper.getIntFrompref("countindex34");
        }

        if (concateString.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 33) {
                helper.saveInPref("countindex34", countIndex);
            }
            // Example: a stored count of 14 plus this correct word makes 15, so this test fails
            // and adInters runs instead of loading another word.
            if (Wordcount < 15) {

                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            } else {
                adInters();
                // Stores 1 under "unlock34" once all 15 words are solved.
                helper.saveInPref("unlock34", 1);
            }
        } else {

            helper.wrongCustome();

            // Puts the same scrambled letters back on the buttons; the posted emptyEdit then
            // clears the boxes and re-enables the buttons.
            setRandomWord(guess_words);
            et_box_index = 1;

            final Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    /**
     * Gives each button one character, taken from the first five of the string; a string shorter
     * than five characters throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String random) {

        one.setText(random.substring(0, 1));
        two.setText(random.substring(1, 2));
        three.setText(random.substring(2, 3));
        four.setText(random.substring(3, 4));
        five.setText(random.substring(4, 5));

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


        // All five buttons share this activity's onClick, which tells them apart by view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }

    private void getValFromDb() {

        // The returned array needs at least two entries: index 0 holds the answer and index 1
        // holds the letters to show.
        String randomLetter[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = randomLetter[0].trim();
        guess_words = randomLetter[1].trim();

        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View view) {
        // An empty button falls through to the next case
        switch (view.getId()) {
            case R.id.btn_one:
                // The letter is placed before its button is darkened and disabled, so it cannot be
                // used twice until emptyEdit re-enables every button.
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
     * Resets the round: empties the boxes and restores each button's normal background and enabled
     * state, leaving et_box_index as it is.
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
     * If the interstitial has loaded, it is shown, and the listener set below opens Conglatulatios
     * when it closes; otherwise that screen opens at once and this stage finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_34.this, Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent p = new Intent(Stage_34.this, Conglatulatios.class);
                startActivity(p);
                finish();
            }
        });
    }


}
