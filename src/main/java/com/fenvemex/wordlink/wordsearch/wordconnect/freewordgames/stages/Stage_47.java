/*
 * Plays a five-letter anagram stage as an activity. onCreate sets up the ads, binds the letter
 * buttons and answer slots, and loads the first answer with its scrambled letters. Taps go through
 * onClick to setBoxVal, which fills the slots left to right; once the fifth is filled, compareTask
 * checks the joined letters against the answer. Correct words load the next one until fifteen are
 * solved, after which the stage is flagged unlocked and the player is sent to the congratulations
 * screen, shown after an interstitial if one is ready. The slot index, solved count, answer and
 * letter string are the state kept between taps.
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

public class Stage_47 extends AppCompatActivity implements View.OnClickListener {

    LinearLayout liner1;
    LinearLayout liner2;
    AdRequest adRequest;
    TextView et_one, et_two, et_three, et_four, et_five;
    /**
     * org_val is the answer the filled slots must spell, and guess_words is the scrambled letter
     * string spread across the buttons; both come from getValFromDb.
     */
    String org_val = "",
            guess_words = "";
    Button one, two, three, four, five;
    ImageView HintBtn;
    /**
     * et_box_index points at the slot, 1 to 5, for the next letter, and Wordcount counts the words
     * solved so far.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    private InterstitialAd mInterstitialAd1;
    Context ctx;
    utils helper;
    int click = 0;
    String Original = "";
    private AdView mAdView;
    /**
     * gridPosition is loaded from preferences during each check; the solved count is stored only
     * when it equals 46.
     */
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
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
        // The buttons must be bound here before getValFromDb runs, since getValFromDb passes
        // letters to setRandomWord, which sets text on those buttons.
        setWidgets();
        getValFromDb();
    }

    /**
     * Here i set selected word to anagram in which alphabet sets
     *
     * @param boxval selected val
     */
    private void setBoxVal(final String boxval) {
        // Slots 1 to 4 store the letter and move the index forward. Slot 5 holds at 5 and triggers
        // the check, which resets the index to 1 when the player continues.
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(boxval);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(boxval);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(boxval);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(boxval);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(boxval);
            compareTask();//as last alphabet add then check the word if it is true
            // The 100 ms delay leaves the last letter visible for a moment before emptyEdit clears
            // the slots and re-enables the buttons. A wrong answer also gets a second clear
            // scheduled from compareTask.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * compare anagram to word eenterd by user if it is valid
     */
    private void compareTask() {
        // The five slots are concatenated in order. For example, S, T, O, N, E yields "STONE",
        // which must equal org_val regardless of case.
        String firstWord = et_one.getText().toString();
        String secondWord = firstWord + et_two.getText().toString();
        String thirdWord = secondWord + et_three.getText().toString();
        String fourthWord = thirdWord + et_four.getText().toString();
        String fifthWord = fourthWord + et_five.getText().toString();


        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // With gridPosition 46 the count is reloaded from the saved key before each match, so
        // solved words carry over between visits. Otherwise the field's own value is used, which
        // is 0 in a fresh activity.
        if (gridPosition == 46) {
            Wordcount = helper.getIntFrompref("countindex47");
        }

        if (fifthWord.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 46) {
                helper.saveInPref("countindex47", countIndex);
            }

            // Example: a stored count of 14 becomes 15 after this match and goes to the else
            // branch to end the stage. Any count from 1 to 14 loads a new word and resets the slot
            // index.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // This save runs after adInters, even when adInters has already called finish,
                // because finish does not end the current method.
                helper.saveInPref("unlock47", 1);
            }
        } else {
            // A wrong word keeps the same puzzle: the letters are reapplied to the buttons and the
            // index goes back to slot 1.
            helper.wrongCustome();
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
     * Sets alphabets from word
     *
     * @param five_letr The anagram
     */
    private void setRandomWord(String five_letr) {
        // Spreads the first five characters over the five buttons. Fewer than five characters
        // throws StringIndexOutOfBoundsException, and extra characters are dropped.
        one.setText(five_letr.substring(0, 1));
        two.setText(five_letr.substring(1, 2));
        three.setText(five_letr.substring(2, 3));
        four.setText(five_letr.substring(3, 4));
        five.setText(five_letr.substring(4, 5));
    }

    /**
     * sets layout controls
     */
    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        five = (Button) findViewById(R.id.btn_five);
        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        et_five = (TextView) findViewById(R.id.et_five);

        // This activity is the single listener for all five buttons, and onClick separates them by
        // view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
    }


    /**
     * get val from db to anagram
     */
    private void getValFromDb() {
        // The code takes element 0 as the answer and element 1 as the button letters, trimming
        // both, so the returned array needs two or more entries.
        String[] res = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = res[0].trim();
        guess_words = res[1].trim();
        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View view) {
        // an empty button falls through to the next case
        switch (view.getId()) {
            // Each used button is disabled and darkened so it cannot be tapped twice in one
            // attempt; emptyEdit restores it. Through fall-through, tapping btn_one when it is
            // blank takes the letter from btn_two, or from the first non-blank button after it.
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
                // This break is outside the if, so a blank fifth button ignores the tap.
                break;

            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {

        // Back just closes the stage; the solved count survives only where gridPosition was 46 and
        // the count was saved.
        super.onBackPressed();
    }

    /**
     * Empty the anagram alphabet sets
     */
    public void emptyEdit() {
        // Empties all slots and returns every button to its default background and enabled state.
        // The slot index is not reset here; callers do that.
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
    public void adInters() {

        // With an interstitial loaded, it is shown and Conglatulatios opens after the ad closes.
        // Without one, Conglatulatios opens right away and this stage finishes.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();

        }
        // Although this listener is attached after show, onAdClosed comes only after the user
        // dismisses the ad, so it is already set. It starts Conglatulatios and finishes the stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_47.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
