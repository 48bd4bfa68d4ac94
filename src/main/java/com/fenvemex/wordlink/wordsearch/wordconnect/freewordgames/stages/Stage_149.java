/*
 * Runs one six-letter word stage. The scrambled letters of the current word fill six buttons, and
 * each tap copies a button's letter into the next of six answer boxes and disables that button.
 * When the sixth box is filled, compareTask joins the boxes and checks them, ignoring case,
 * against the answer from levelHandler. A match reloads the words and a miss puts the letters
 * back; either way the boxes and buttons are cleared 100 ms later. Fifteen correct words store
 * unlock149 in preferences and lead to Conglatulatios, after an interstitial if one has loaded.
 * The solved count is kept in preferences only while the stored grid position is 148.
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

/**
 * Registered as the click listener of all six letter buttons, so onClick is the only entry point
 * for player input.
 */
public class Stage_149 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four, five, six;
    utils helper;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    /**
     * Answer for the current word, taken from the first entry returned by levelHandler and
     * trimmed; compared ignoring case.
     */
    String org_val = "";
    /**
     * Letters shown on the six buttons, taken from the second entry; it must hold at least six
     * characters or setRandomWord throws StringIndexOutOfBoundsException.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Number of words solved. Before each check it is overwritten from preference countindex149
     * when the grid position is 148; otherwise it lives only in this activity instance and starts
     * at 0.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Answer box, 1 to 6, that receives the next letter. It is 7 after the sixth letter until
     * compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested at creation so it may be ready when the fifteenth word is
        // solved; adInters goes straight to Conglatulatios if it is not.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();

        // Loads the banner into the layout's AdView; the listener below only forwards each event
        // to the base class.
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
        // compareTask uses helper for preferences and right/wrong feedback, so it must exist
        // before the first click can reach it.
        helper = new utils(this);

        // Buttons must be bound before getValFromDb, which writes letters into them.
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills the answer boxes strictly in order, whichever button was tapped. For example, tapping
     * the fifth and then the second button puts their letters into boxes one and two. Only the
     * sixth letter triggers compareTask.
     */
    private void setBoxVal(String valu) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(valu);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(valu);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(valu);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(valu);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(valu);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(valu);
            // compareTask runs before the clear, so it reads all six filled boxes.
            compareTask();

            // The clear is posted rather than run here because onClick darkens and disables the
            // sixth button after this method returns. Running emptyEdit later undoes that, and the
            // delay also lets the last letter show briefly.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    emptyEdit();

                }
            }, 100);

        }
    }

    /**
     * Builds the guess from the six boxes in order and counts a match. For example, at grid
     * position 148 with a stored count of 14, a match raises the count to 15, which fails the test
     * below 15, so the stage ends through adInters and unlock149 is set to 1.
     */
    private void compareTask() {
        String word = "";
        word = et_one.getText().toString() + et_two.getText().toString();
        word = word + et_three.getText().toString();
        word = word + et_four.getText().toString();
        word = word + et_five.getText().toString();
        word = word + et_six.getText().toString();


        // Read on every check, so the stored position decides on each word whether progress is
        // loaded and saved.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // progress of this stage is only kept when it is the selected grid entry
        if (gridPosition == 148) {

            // Restores the saved count, so progress on this stage survives leaving and reopening
            // it.
            Wordcount = helper.getIntFrompref("countindex149");
        }
        if (word.equalsIgnoreCase(org_val)) {
            Wordcount++;

            countIndex = Wordcount;

            if (gridPosition == 148)
                helper.saveInPref("countindex149", countIndex);


            // Fewer than 15 solved: play the correct-answer feedback, reload the answer and
            // letters from levelHandler, and restart filling at box one.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // This still runs after adInters has called finish, because finish does not stop
                // the current method.
                helper.saveInPref("unlock149", 1);
            }
        } else {
            helper.wrongCustome();

            // Wrong guess: write the letters back to the buttons, restart at box one, and clear
            // the boxes and buttons after the same 100 ms delay.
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
     * Puts character i of name on button i+1. Characters past the sixth are not shown, and a
     * string shorter than six makes substring throw.
     */
    private void setRandomWord(String name) {
        one.setText(name.substring(0, 1));
        two.setText(name.substring(1, 2));
        three.setText(name.substring(2, 3));
        four.setText(name.substring(3, 4));
        five.setText(name.substring(4, 5));
        six.setText(name.substring(5, 6));

    }


    /**
     * Binds the six letter buttons and the six answer boxes, and routes every button tap to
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
     * Trims both entries so stray spaces neither break the comparison nor shift letters onto the
     * wrong buttons.
     */
    private void getValFromDb() {
        String words[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * A button with a letter passes it to setBoxVal, then is darkened and disabled so its letter
     * cannot be used twice in one attempt.
     */
    @Override
    public void onClick(View v) {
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
     * Clears all six boxes and restores every button to its normal background and enabled state.
     * It leaves et_box_index alone, because compareTask resets it.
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
     * If the interstitial has loaded, it is shown and Conglatulatios starts only when the ad is
     * closed, through the listener set below. Otherwise Conglatulatios starts at once and this
     * activity finishes.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent intent = new Intent(Stage_149.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent intent = new Intent(Stage_149.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });


    }

}
