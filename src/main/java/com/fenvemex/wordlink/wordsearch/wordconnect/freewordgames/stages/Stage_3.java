/*
 * Runs one stage of a four-letter word game: onCreate loads a banner and an interstitial ad, finds
 * four letter buttons and four answer boxes, and fetches the answer and its letters from
 * levelHandler. Each tap goes through onClick to setBoxVal, which fills the boxes strictly in
 * order. The fourth letter makes compareTask check the word and count correct ones; the count is
 * persisted under "countindex3" when the saved grid position is 2. The fifteenth correct word
 * saves "unlock3" and leaves through adInters to Conglatulatios.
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

public class Stage_3 extends AppCompatActivity implements View.OnClickListener {
    LinearLayout liner1, liner2;
    Button one, two, three, four;
    TextView et_one, et_two, et_three, et_four;
    ImageView HintBtn;
    /**
     * org_val holds the answer and guess_words the letters on the buttons, both trimmed and
     * replaced by getValFromDb after each correct word.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the next box to fill, 1 to 4; 5 means all four are full and taps are ignored
     * until compareTask sets it back to 1. Wordcount counts correct words toward 15.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;
    utils helper;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        // Requested at start so it may already be loaded when adInters checks isLoaded after the
        // fifteenth word.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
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
        // setWidgets must run before getValFromDb, because setRandomWord writes into the buttons
        // that setWidgets finds.
        helper = new utils(this);
        setWidgets();
        getValFromDb();

    }

    /**
     * Writes the letter into the box named by et_box_index and advances it, so boxes fill left to
     * right whichever button was tapped. On the fourth box the word is checked at once and
     * emptyEdit is posted 100 ms later; the delay lets onClick darken and disable the last tapped
     * button before every button is reset.
     */
    private void setBoxVal(String text) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(text);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(text);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(text);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(text);
            compareTask();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Joins the four boxes, e.g. "G","A","M","E" into "GAME", and compares the result with org_val
     * ignoring case.
     */
    private void compareTask() {
        String et_valA = et_one.getText().toString() + et_two.getText().toString();
        String et_valB = et_valA + et_three.getText().toString();
        String et_valC = et_valB + et_four.getText().toString();
        // Only at grid position 2 is the count loaded from and saved to "countindex3"; at any
        // other position Wordcount starts at 0 in memory and is not stored.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 2) {
            Wordcount = helper.getIntFrompref("countindex3");
        }
        if (et_valC.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 2) {
                helper.saveInPref("countindex3", countIndex);
            }
            // Example: a stored count of 14 plus a correct word gives 15, so the stage ends;
            // et_box_index stays 5, blocking further letters. finish() inside adInters does not
            // stop this method, so "unlock3" is still saved.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();
                helper.saveInPref("unlock3", 1);
            }
        } else {
            // A wrong word keeps the same answer: the same letters go back on the buttons, and the
            // boxes are cleared after 100 ms.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Puts characters 0 to 3 of words on the four buttons, one each; a string shorter than four
     * characters makes substring throw.
     */
    private void setRandomWord(String words) {
        one.setText(words.substring(0, 1));
        two.setText(words.substring(1, 2));
        three.setText(words.substring(2, 3));
        four.setText(words.substring(3, 4));
    }

    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
    }

    /**
     * Element 0 of the returned array is the answer checked in compareTask and element 1 the
     * button letters, so the array needs both.
     */
    private void getValFromDb() {

        String[] temp_arr = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = temp_arr[0].trim();
        guess_words = temp_arr[1].trim();

        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {

        // An empty button falls through to the next button's case
        switch (v.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    // Disabling stops one button's letter from being used twice in a word until
                    // emptyEdit re-enables it.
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
     * Darkens and disables every button at once, leaving the boxes as they are.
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
     * If the interstitial has loaded it is shown; otherwise Conglatulatios starts directly and
     * this activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent in = new Intent(this, Conglatulatios.class);
            startActivity(in);
            finish();
        }
        // Attached after show(); when the ad is closed, Conglatulatios starts and this activity
        // finishes.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent in = new Intent(Stage_3.this, Conglatulatios.class);
                startActivity(in);
                finish();
            }
        });
    }
}
