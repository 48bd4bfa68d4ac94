/*
 * Runs one level of a four-letter word puzzle: the answer and its letters come from levelHandler,
 * the letters sit on four buttons, and taps copy them into four slots in order. A full row
 * triggers compareTask, which compares it with the answer ignoring case, and the row is cleared
 * after 100 ms. et_box_index links tap handling to the check. When the stored grid position is 30,
 * the count of correct words is kept in preferences under "countindex31"; the fifteenth correct
 * word saves "unlock31" and leads to Conglatulatios, through an interstitial when one is ready.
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

public class Stage_31 extends AppCompatActivity implements View.OnClickListener {
    //google ads implementation code
    AdRequest adRequest;
    private AdView mAdView;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    LinearLayout liner1, liner2;
    TextView et_one, et_two, et_three, et_four;
    Button one, two, three, four;
    ImageView HintBtn;
    utils helper;
    /**
     * org_val holds the word to match; guess_words holds the button letters, and only its first
     * four characters are shown.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index names the slot the next tap fills, 1 to 4, and 5 once the row is full;
     * Wordcount is the number of correct words so far.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0, countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // Loading begins at start so adInters can check isLoaded at the end of the level; if the
        // ad is not ready then, it skips straight to the next screen.
        mInterstitialAd1.loadAd(interstitialRequest);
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

        // compareTask depends on helper for preference reads and writes and for the right and
        // wrong handlers, so it is created before any tap can arrive.
        helper = new utils(this);

        // Order matters: getValFromDb writes into the buttons that setWidgets looks up.
        setWidgets();
        getValFromDb();


    }

    /**
     * Fills slot et_box_index with the tapped letter and moves to the next; the fourth letter sets
     * the index to 5 and starts the check immediately, so the row is compared exactly once.
     */
    private void setBoxVal(String boxVal) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(boxVal);

        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(boxVal);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(boxVal);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(boxVal);
            compareTask();

            // Delayed by 100 ms because onClick disables the fourth button after this call
            // returns; an immediate reset would be undone for that button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    emptyEdit();

                }
            }, 100);
        }

    }

    private void compareTask() {
        String box_val = et_one.getText().toString();
        box_val = box_val + et_two.getText().toString();
        box_val = box_val + et_three.getText().toString();
        box_val = box_val + et_four.getText().toString();
        // At grid position 30 the count comes from "countindex31" and is saved back after each
        // correct word; elsewhere only the in-memory count, starting at 0, is kept.
        gridPosition = (helper.getIntFrompref(Constants.GRIDPOSITION));
        if (gridPosition == 30) {
            Wordcount = (helper.getIntFrompref("countindex31"));
        }
        if (box_val.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 30) {
                helper.saveInPref("countindex31", countIndex);
            }


            // The level ends at 15: e.g. a saved count of 14 becomes 15 on a correct guess and
            // goes to adInters and "unlock31", while 9 becomes 10 and the next word is loaded.
            if (Wordcount < 15) {
                helper.trueCustome();

                // Requests this level's words again and shows them; et_box_index returns to 1 so
                // the next row starts at the first slot.
                getValFromDb();
                et_box_index = 1;

            } else {
                // et_box_index remains 5 on this path, so taps no longer fill slots while the
                // level is being left.
                adInters();
                helper.saveInPref("unlock31", 1);

            }

        } else {

            // On a mismatch the same letters go back on the buttons and the count is unchanged;
            // the slots empty 100 ms later.
            helper.wrongCustome();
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
     * Splits the first four characters of words across the buttons; fewer than four characters
     * makes substring throw.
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
     * The array's first entry is the answer and its second the letters to display; trimming keeps
     * surrounding spaces out of the comparison and the buttons.
     */
    private void getValFromDb() {

        String[] arrWord = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = arrWord[0].trim();
        guess_words = arrWord[1].trim();

        setRandomWord(guess_words);

    }

    /**
     * Pressing a button with a letter sends that letter to the next slot, then darkens and
     * disables the button so it cannot be reused in the same row.
     */
    @Override
    public void onClick(View view) {
        // an empty button falls through to the next button's case
        switch (view.getId()) {
            case R.id.btn_one:
                if (!one.getText().toString().equals("")) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!two.getText().toString().equals("")) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!three.getText().toString().equals("")) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!four.getText().toString().equals("")) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                }
                // Nothing follows the last case, so this break ends the switch even when the
                // fourth button is empty.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Resets the row: the slots are emptied and all four buttons get back their normal background
     * and become tappable.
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
     * Darkens and disables all four buttons together, matching how onClick marks a single used
     * button.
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
     * Both paths end on Conglatulatios with this screen finished: directly when the interstitial
     * is not loaded, or from the listener when a shown ad is closed.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_31.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });


    }

}
