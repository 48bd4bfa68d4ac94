/*
 * Runs one stage of five-letter word puzzles, taking letters from a scrambled word on five buttons
 * into five boxes. onCreate loads the ads, binds the views and fetches the first word pair. Each
 * tap goes through onClick into setBoxVal, and the fifth letter starts compareTask. Right guesses
 * are counted and move to the next pair, and wrong guesses restore the letters; in both cases
 * emptyEdit clears the boxes after 100 ms. Fifteen right words store "unlock78" and lead to
 * Conglatulatios, with an interstitial ad in between when one is ready.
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

public class Stage_78 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Expected word, element 0 of the level pair after trim, matched against the joined boxes
     * without regard to case.
     */
    String org_val = "";
    /**
     * Scrambled letters from element 1 of the pair; setRandomWord reads its first five characters.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Count of right answers; replaced by the stored "countindex78" value before each check when
     * the grid position is 77, otherwise kept only in memory from 0.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Target box for the next letter, running 1 to 5; compareTask returns it to 1 unless the stage
     * has just ended.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    /**
     * Refreshed from preferences at each check; only 77 makes the count persist for this stage.
     */
    int gridPosition = 0;
    int countIndex = 0;
    utils helper;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;

    Button one, two, three, four, five;
    TextView et_one, et_two, et_three, et_four, et_five;
    ImageView HintBtn;
    Context ctx;
    LinearLayout liner1, liner2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // Requested at start so a loaded ad may be available when the stage ends; adInters covers
        // the case where it is not.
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

        // Has to precede getValFromDb, since setRandomWord sets text on the buttons bound here.
        setWidgets();

        getValFromDb();

    }


    /**
     * Puts the letter in the box named by et_box_index and moves the index on, e.g. index 2 fills
     * et_two and becomes 3; the fifth box alone triggers compareTask and the delayed clearing.
     */
    private void setBoxVal(String str) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(str);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(str);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(str);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(str);
        } else if (et_box_index == 5) {
            // Held at 5, so another call before the reset overwrites box five and checks again.
            et_box_index = 5;
            et_five.setText(str);

            compareTask();

            // Posting with a delay lets the rest of onClick disable the final button first;
            // emptyEdit then re-enables every button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }


    }

    private void compareTask() {
        String temp1 = et_one.getText().toString() + et_two.getText().toString();
        String temp2 = temp1 + et_three.getText().toString();
        String temp3 = temp2 + et_four.getText().toString();
        String temp4 = temp3 + et_five.getText().toString();

        // Fetching the count again before each comparison keeps saved progress from an earlier
        // session instead of resetting it.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (gridPosition == 77) {
            Wordcount = helper.getIntFrompref("countindex78");
        }

        // Example: "s","T","o","n","e" joins to "sTone", which equals an answer of "stone" when
        // case is ignored.
        if (temp4.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;

            if (gridPosition == 77) {
                helper.saveInPref("countindex78", countIndex);
            }

            // Example: stored count 14 rises to 15, the test 15 < 15 fails, and the else branch
            // finishes the stage.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            } else {
                adInters();
                // This line still runs after adInters, even when adInters has called finish(), so
                // the unlock is always stored.
                helper.saveInPref("unlock78", 1);

            }
        } else {
            // A wrong word leaves the count as it was, rewrites the button letters from
            // guess_words and restarts input at box one.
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
     * Copies characters 0 to 4 of word onto buttons one to five in order, with no shuffling, so
     * the display follows the stored order. Fewer than five characters throw
     * StringIndexOutOfBoundsException, and characters past the fifth are dropped.
     */
    private void setRandomWord(String word) {
        String t2 = word.substring(0, 1);
        one.setText(t2);

        String t3 = word.substring(1, 2);
        two.setText(t3);

        String t4 = word.substring(2, 3);
        three.setText(t4);

        String t5 = word.substring(3, 4);
        four.setText(t5);

        String t6 = word.substring(4, 5);
        five.setText(t6);

    }

    /**
     * Finds the five letter buttons and five answer boxes in the layout and makes this activity
     * their click listener.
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

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);


    }

    /**
     * Requests the word pair for Constants.BUNDLE_LEVEL from levelHandler; at least two entries
     * are needed. Runs at start and after each right word, showing whichever pair the call
     * returns.
     */
    private void getValFromDb() {

        String[] levelWordsSet = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelWordsSet[0].trim();
        guess_words = levelWordsSet[1].trim();

        setRandomWord(guess_words);

    }


    /**
     * The letter is passed to setBoxVal before the button is darkened and disabled, which limits
     * each letter to one use per attempt until emptyEdit.
     */
    @Override
    public void onClick(View v) {
        // A button with empty text falls through to the next case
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
            // With no case after it, an empty button five ends the tap without effect.
            case R.id.btn_five:
                if (!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());

                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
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
     * Resets the five boxes to empty and every button to its normal background and enabled state.
     * The box index is not touched here; compareTask resets it.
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
     * If the interstitial has loaded it is shown; if not, Conglatulatios opens directly and this
     * activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent it = new Intent(Stage_78.this, Conglatulatios.class);
            startActivity(it);
            finish();
        }
        // Set after show(), yet the close event arrives only when the ad is dismissed, so
        // navigation still follows. With no loaded ad this listener is never called.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent it = new Intent(Stage_78.this, Conglatulatios.class);
                startActivity(it);
                finish();
            }
        });
    }
}
