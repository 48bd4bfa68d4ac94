/*
 * Drives one five-letter puzzle level: each tap on a letter button fills the next of five slots,
 * and the fifth tap compares the joined letters with the target word. et_box_index steers
 * setBoxVal, compareTask decides between loading the next word and resetting the board, and
 * emptyEdit clears slots and re-enables buttons after a 100 ms delay. When the stored grid
 * position is 48, the solved count is read from and written to "countindex49", so progress
 * persists between sessions. Reaching 15 solved words saves "unlock49" and moves to
 * Conglatulatios, after an interstitial if one is ready.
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

public class Stage_49 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    utils helper;
    /**
     * org_val is the word to match and guess_words the letters placed on the buttons; both are
     * refreshed by getValFromDb.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the next slot to fill, 1 through 5; Wordcount is the number of words solved
     * so far.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    Context ctx;
    int gridPosition = 0;
    ImageView HintBtn;
    LinearLayout liner1, liner2;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // Loading starts at creation so the interstitial can be ready by the time the level is
        // finished.
        mInterstitialAd1 = new InterstitialAd(Stage_49.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(Stage_49.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // Requests go to the layout's AdView; the AdView constructed above is only configured.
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

        // compareTask uses helper for preferences, and getValFromDb writes onto the buttons, so
        // both helper and setWidgets have to come first.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills the slot chosen by et_box_index and moves the index on; from slot 4 it jumps to 5 so
     * the following tap completes the word.
     */
    private void setBoxVal(String s) {
        if (et_box_index == 1) {
            et_box_index += 1;
            et_one.setText(s);
        } else if (et_box_index == 2) {
            et_box_index += 1;
            et_two.setText(s);
        } else if (et_box_index == 3) {
            et_box_index += 1;
            et_three.setText(s);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(s);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(s);
            // The check reads the slots, so it precedes their clearing.
            compareTask();
            // The delay lets onClick finish disabling the fifth button first; emptyEdit, running
            // afterwards, then re-enables it along with the rest.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }


    }

    /**
     * Concatenates the five slot letters, e.g. "S","T","O","N","E" into "STONE", and matches it
     * against org_val without regard to case.
     */
    private void compareTask() {
        String a1 = et_one.getText().toString();
        String a2 = et_two.getText().toString();
        String a3 = et_three.getText().toString();
        String a4 = et_four.getText().toString();
        String a5 = et_five.getText().toString();

        String com_val = a1 + a2;
        com_val += a3;
        com_val += a4;
        com_val += a5;

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // At grid position 48 the count is restored from preferences before it is incremented, so
        // a reopened level keeps its progress.
        if (gridPosition == 48) {
            Wordcount = helper.getIntFrompref("countindex49");
        }


        // e.g. with 14 stored, a correct guess makes 15, which skips the below-15 branch and
        // finishes the level.
        if (com_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 48) {
                helper.saveInPref("countindex49", countIndex);
            }

            if (Wordcount < 15) {

                helper.trueCustome();
                getValFromDb();
                // The next tap then lands in the first slot of the new word.
                et_box_index = 1;
            } else {
                adInters();
                // Still runs after adInters even when it has called finish(), so the level is
                // flagged as unlocked either way.
                helper.saveInPref("unlock49",1);
            }

        } else {
            helper.wrongCustome();


            // On a wrong guess the letters are restored on the buttons and filling starts over at
            // slot 1.
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }


    }

    /**
     * Assigns characters 0 to 4 of currentWords to the five buttons; fewer than five characters
     * makes substring throw.
     */
    private void setRandomWord(String currentWords) {
        one.setText(currentWords.substring(0, 1));
        two.setText(currentWords.substring(1, 2));
        three.setText(currentWords.substring(2, 3));
        four.setText(currentWords.substring(3, 4));
        five.setText(currentWords.substring(4, 5));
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


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }

    private void getValFromDb() {
        // load the target word and its letters for the current level
        String wordss[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        // Requires at least two array entries; trim keeps stray whitespace from shifting the
        // letters setRandomWord picks.
        org_val = wordss[0].trim();
        guess_words = wordss[1].trim();
        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    // The used button goes dark and disabled so its letter cannot fill a second
                    // slot until emptyEdit.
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
     * Resets the board: empty slots, the normal button background and every button enabled again.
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
     * Shows the interstitial when loaded, with Conglatulatios opening on close; when not loaded,
     * opens Conglatulatios directly and finishes.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_49.this, Conglatulatios.class));
            finish();
        }


        // Set just after show(); dismissal is a later user action, so the listener is registered
        // before the close event can arrive.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent a = new Intent(Stage_49.this, Conglatulatios.class);
                startActivity(a);
                finish();

            }
        });

    }
}
