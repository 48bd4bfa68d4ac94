/*
 * Runs one five-letter word stage. getValFromDb fills five letter buttons from a word pair, and
 * each tap passes its letter through setBoxVal into the next of five answer boxes. The fifth
 * letter triggers compareTask, which scores the guess. A match counts toward fifteen solved words
 * and loads the next pair, while a miss puts the same letters back, and emptyEdit resets the boxes
 * and buttons after a short delay. The solved count is kept in preferences only when the stored
 * grid position is 52, and reaching fifteen stores an unlock flag and leads to the congratulations
 * screen through adInters.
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

public class Stage_53 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Expected answer, set from the first entry of the level data and compared with the five boxes
     * while ignoring case.
     */
    String org_val = "";
    AdRequest adRequest;
    /**
     * Letters placed on the five buttons; only its first five characters are used, so it needs at
     * least five.
     */
    String guess_words = "";
    int tries = 0;
    Button one, two, three, four, five;
    TextView et_one, et_two, et_three, et_four, et_five;
    /**
     * Words solved in this stage, where reaching 15 ends it; at grid position 52 it is replaced by
     * the stored value before every check.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Which answer box (1 to 5) receives the next tapped letter; it stays at 5 after the fourth
     * box until compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    utils helper;
    String Original = "";
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    Context ctx;
    /**
     * Stage position read from preferences on every check; the value 52 selects this stage's
     * stored progress.
     */
    int gridPosition = 0;
    int countIndex = 0;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);


        // The interstitial is requested up front so that isLoaded can already be true when the
        // stage is completed.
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

        // helper must exist before any guess is checked, since compareTask reads and writes
        // preferences and calls its feedback methods.
        helper = new utils(this);


        // Buttons must be looked up before getValFromDb runs, because setRandomWord writes into
        // them.
        setWidgets();//finding views
        getValFromDb();

    }

    /**
     * Places a tapped letter in the next box and advances et_box_index, so taps A, B, C, D, E fill
     * boxes 1 to 5 and the fifth tap checks the word.
     */
    private void setBoxVal(String t) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(t);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(t);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(t);
        } else if (et_box_index == 4) {
            // From the fourth box on, the index stays at 5, so the next tap is the one that
            // completes the word.
            et_box_index = 5;
            et_four.setText(t);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(t);
            // The fifth box is filled before compareTask so that the joined guess has all five
            // letters.
            compareTask();

            //clearing values.........................................................................
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
            //...............................................................................................
        }


    }

    /**
     * Joins the five boxes into one guess and scores it against org_val; for example, boxes H, O,
     * U, S, E match "house" because the test ignores case.
     */
    private void compareTask() {


        String chk = "";
        chk = et_one.getText().toString();

        chk = chk + et_two.getText().toString();
        chk = chk + et_three.getText().toString();
        chk = chk + et_four.getText().toString();
        chk = chk + et_five.getText().toString();


        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // Stored progress replaces the in-memory count only at grid position 52; at any other
        // position counting starts from zero for each new activity instance.
        if (gridPosition == 52) {
            Wordcount = helper.getIntFrompref("countindex53");
        }

        if (chk.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 52) {
                // Progress is saved after each correct word, so reopening the stage at position 52
                // resumes from that count.
                helper.saveInPref("countindex53", countIndex);
            }

            // With a stored count of 14, a correct word makes 15, which skips this branch and ends
            // the stage.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // Only the index is reset here; boxes and buttons are cleared by the delayed
                // emptyEdit posted from setBoxVal.
                et_box_index = 1;
            } else {
                adInters();
                // The unlock flag is written after adInters has either shown the ad or started the
                // congratulations screen.
                helper.saveInPref("unlock53", 1);
            }


        } else {
            helper.wrongCustome();
            // A miss puts the same letters back on the buttons and restarts input at the first
            // box.
            setRandomWord(guess_words);
            et_box_index = 1;
            //clearing values.........................................................................
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
            //...............................................................................................
        }

    }

    /**
     * Gives each button one of the first five characters, so "abcde" becomes a, b, c, d, e; a
     * shorter string throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String sampletext) {


        one.setText(sampletext.substring(0, 1));
        two.setText(sampletext.substring(1, 2));
        three.setText(sampletext.substring(2, 3));
        four.setText(sampletext.substring(3, 4));
        five.setText(sampletext.substring(4, 5));


    }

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
     * Takes the current level pair from levelHandler, where index 0 is the answer and index 1 is
     * the button letters, both trimmed; the array needs at least two entries.
     */
    private void getValFromDb() {
        String[] val = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = val[0].trim();
        guess_words = val[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * Each accepted tap copies the button's letter, then darkens and disables that button so the
     * same letter cannot be used twice before emptyEdit re-enables all five.
     */
    @Override
    public void onClick(View view) {
        // an empty button falls through to the next case
        switch (view.getId()) {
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
                // In this last case the break sits outside the check, so an empty fifth button
                // ends the switch without any effect.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets the round's view by clearing all boxes, restoring the normal background and enabling
     * every button; et_box_index is reset by compareTask, not here.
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
     * Shows the interstitial if it has loaded; otherwise it opens the congratulations screen and
     * closes this stage at once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }


        // The listener is set on both paths, and closing a shown ad opens the congratulations
        // screen and finishes the stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent intent = new Intent(Stage_53.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }


}
