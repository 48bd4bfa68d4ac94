/*
 * Runs one four-letter word stage: four letter buttons fill four answer boxes in tap order, and
 * the fourth letter triggers a case-insensitive check against the level's answer. onCreate loads
 * the ads, binds the widgets and calls getValFromDb, which stores the answer and places the
 * scrambled letters on the buttons through setRandomWord. compareTask counts correct words,
 * keeping the count under "countindex35" when the stored grid position is 34. At 15 it stores the
 * unlock and hands off to adInters, which leads to the Conglatulatios screen. The fields
 * et_box_index, Wordcount, org_val and guess_words carry the state between these steps.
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

public class Stage_35 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Answer from index 0 of the level data, compared ignoring case with the four boxes joined in
     * order.
     */
    String org_val = "";
    /**
     * Scrambled letters from index 1 of the level data, redistributed after a wrong guess.
     */
    String guess_words = "";

    int tries = 0;
    /**
     * Correct words so far; it is overwritten from the stored value before each check when
     * gridPosition is 34.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Next answer box, from 1 to 4; the value 5 means all four boxes are full and is left only
     * when compareTask resets it to 1.
     */
    int et_box_index = 1;
    int ty = 0;

    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    utils helper;

    Button one, two, three, four;

    TextView et_one, et_two, et_three, et_four;

    LinearLayout liner1, liner2;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;
    ImageView HintBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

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

        helper = new utils(Stage_35.this);
        // Widgets are bound first because getValFromDb immediately writes letters into the
        // buttons.
        setWidgets();
        getValFromDb();
    }

    private void setBoxVal(String val) {

        // Each tap fills the next box, e.g. letters W, O, R, D fill boxes 1 to 4, and the D calls
        // compareTask. No branch handles 5, so a tap made while the index is 5 places no letter.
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
            compareTask();

            // Posted with a 100 ms delay so the clear runs after onClick has disabled the fourth
            // button, letting emptyEdit re-enable it for the next word.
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
        String concateString = third;

        // The stored count is read and written only when this position equals 34.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (gridPosition == 34) {
            Wordcount = helper.getIntFrompref("countindex35");
        }

        if (concateString.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 34) {
                helper.saveInPref("countindex35", countIndex);
            }
            // Example: a stored count of 14 plus one correct word gives 15; the test fails, so
            // adInters runs and et_box_index stays 5.
            if (Wordcount < 15) {

                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            } else {
                adInters();
                // Stores 1 under "unlock35" when the fifteenth word is solved.
                helper.saveInPref("unlock35", 1);
            }
        } else {

            helper.wrongCustome();

            // Restores the same letters to the buttons and resets the index; the posted emptyEdit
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
     * Uses only the first four characters, one per button; fewer than four characters throws
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String random) {

        one.setText(random.substring(0, 1));
        two.setText(random.substring(1, 2));
        three.setText(random.substring(2, 3));
        four.setText(random.substring(3, 4));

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


        // Every button reports to this activity's onClick, which distinguishes them by view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);

    }

    private void getValFromDb() {

        // The array must hold at least two entries: the answer at index 0 and the displayed
        // letters at index 1.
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
                // Placing the letter before disabling the button means each letter is used once
                // per attempt until emptyEdit re-enables every button.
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
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all four boxes and gives each button its normal background and enabled state back;
     * et_box_index is reset separately by compareTask.
     */
    public void emptyEdit() {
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
     * Darkens and disables all four buttons at once, the same state onClick gives a single button
     * after its letter is used.
     */
    public void enableFalse() {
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
     * Shows the interstitial if it has loaded; the listener then opens Conglatulatios when the ad
     * closes. If it has not loaded, that screen opens immediately and this stage finishes.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_35.this, Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent p = new Intent(Stage_35.this, Conglatulatios.class);
                startActivity(p);
                finish();
            }
        });
    }


}
