/*
 * Runs one five-letter level of a letter-tapping word puzzle. The player taps five letter buttons,
 * each tap fills the next empty slot, and the fifth tap checks the joined letters against the
 * level's target word. setBoxVal routes each letter through et_box_index, compareTask judges the
 * guess and either loads the next word or resets the board, and emptyEdit restores slots and
 * buttons after a short delay. When the saved grid position is 47, the solved count is kept in the
 * "countindex48" preference so it survives restarts. After 15 solved words "unlock48" is saved and
 * Conglatulatios opens, behind an interstitial when one has loaded.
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

public class Stage_48 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    utils helper;
    /**
     * org_val holds the target word and guess_words the letters spread over the five buttons;
     * getValFromDb replaces both for each new word.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index names the next slot to fill, from 1 to 5; Wordcount counts words solved in this
     * level.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String  check = "";
    int click=0;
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
        // The interstitial starts loading here so it has time to be ready when adInters runs at
        // the end of the level.
        mInterstitialAd1 = new InterstitialAd(Stage_48.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(Stage_48.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner that gets a request is the AdView from the layout, not the one built just
        // above.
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

        // helper must exist before any click, because compareTask reads and writes preferences
        // through it; setWidgets must run before getValFromDb, which writes letters onto the
        // buttons.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts one tapped letter in the slot named by et_box_index and advances it; slot 4 sets the
     * index to 5, so the next tap fills the last slot and starts the check.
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
            // compareTask reads all five slots, so it has to run before they are cleared.
            compareTask();
            // Clearing is posted 100 ms later because onClick still darkens and disables the fifth
            // button after this returns; running emptyEdit afterwards turns that button back on
            // too.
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
     * Joins the five slot letters, e.g. "P","L","A","N","T" into "PLANT", and compares the result
     * with org_val ignoring case.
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
        // Only at grid position 47 is the count reloaded from preferences, so a resumed level
        // carries on from its stored count.
        if (gridPosition == 47) {
            Wordcount = helper.getIntFrompref("countindex48");
        }


        // A correct guess raises the count; e.g. a stored 14 becomes 15, fails the below-15 test
        // and ends the level.
        if (com_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 47) {
                helper.saveInPref("countindex48", countIndex);
            }

            if (Wordcount < 15) {

                helper.trueCustome();
                getValFromDb();
                // Resetting the index lets the next tap fill the first slot of the new word.
                et_box_index = 1;
            } else {
                adInters();
                // finish() inside adInters does not stop this method, so the unlock flag is saved
                // on both ad paths.
                helper.saveInPref("unlock48",1);
            }

        } else {
            helper.wrongCustome();


            // A wrong guess puts the same letters back on the buttons and restarts filling from
            // the first slot.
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
     * Puts one character of currentWords on each button; the string needs at least five characters
     * or substring throws.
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
        // The returned array needs at least two entries; trimming drops surrounding whitespace so
        // the fixed character positions in setRandomWord line up.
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
                    // Darkening and disabling the used button keeps its letter from being placed
                    // twice until emptyEdit turns it back on.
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
     * Clears all five slots, restores the normal button background and re-enables every button for
     * a new attempt.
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
     * If the interstitial has loaded it is shown and Conglatulatios opens when it closes;
     * otherwise Conglatulatios opens at once and this screen finishes.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_48.this, Conglatulatios.class));
            finish();
        }


        // The listener is attached right after show(); the close event only arrives when the
        // player dismisses the ad, so it is in place by then.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent a = new Intent(Stage_48.this, Conglatulatios.class);
                startActivity(a);
                finish();

            }
        });

    }
}
