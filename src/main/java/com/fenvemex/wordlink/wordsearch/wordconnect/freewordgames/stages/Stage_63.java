/*
 * Runs one five-letter word level. getValFromDb fetches an answer and a letter pool, and onClick
 * sends each tapped button's letter to setBoxVal, which fills the next of five slots and disables
 * that button. Filling the fifth slot makes compareTask join the slots and compare them to the
 * answer, ignoring case. A match counts a solved word and loads a new pair, a miss restores the
 * same letters, and a delayed emptyEdit clears the slots. The count persists under "countindex63"
 * only while the saved grid position is 62; reaching 15 saves "unlock63" and exits via adInters.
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

public class Stage_63 extends AppCompatActivity implements View.OnClickListener {
    ImageView HintBtn;
    utils helper;
    Button one, two, three, four, five;
    TextView et_one, et_two, et_three, et_four, et_five;
    /**
     * Trimmed answer for this round, matched case-insensitively against the five joined slots.
     */
    String org_val = "";
    /**
     * Letter pool shown on the buttons; setRandomWord reads its first five characters, so it must
     * be at least that long.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Words solved so far; reloaded from preferences before each check at grid position 62, else
     * it begins at 0 for each new instance.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    LinearLayout liner1;
    LinearLayout liner2;
    Context ctx;
    /**
     * Slot number (1 to 5) that the next letter fills; compareTask returns it to 1 after each
     * check, apart from the one that finishes the level.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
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
        // helper is needed before any check runs, and setWidgets has to precede getValFromDb
        // because setRandomWord writes into the buttons found there.
        helper = new utils(Stage_63.this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Places the letter in slot et_box_index and moves on, holding the index at 5 after the fourth
     * letter. For example, taps S, T, O, N, E fill the slots, and the E tap alone starts a check.
     */
    private void setBoxVal(String alphabet) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(alphabet);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(alphabet);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(alphabet);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(alphabet);

        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(alphabet);
            // Checking happens while the whole word is still in the slots; the clear is posted 100
            // ms later, leaving the word visible briefly.
            this.compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Concatenates the slots in order, e.g. S, T, O, N, E gives STONE, then scores it.
     */
    private void compareTask() {
        String et001 = et_one.getText().toString();
        String et002 = et001 + et_two.getText().toString();
        String et003 = et002 + et_three.getText().toString();
        String et004 = et003 + et_four.getText().toString();
        String et005 = et004 + et_five.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // The stored count is used only at grid position 62, so progress on this level carries
        // over between visits.
        if (gridPosition == 62) {
            Wordcount = helper.getIntFrompref("countindex63");
        }
        if (et005.equalsIgnoreCase(org_val)) {

            Wordcount += 1;
            countIndex = Wordcount;
            if (gridPosition == 62) {
                helper.saveInPref("countindex63", countIndex);
            }
            // Worked case: stored 14 turns into 15 on a correct word, fails < 15, and ends the
            // level. Counts 0 to 13 turn into 1 to 14 and bring a new answer and pool.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // finish() inside adInters only queues teardown, so the unlock flag is still
                // written afterwards.
                adInters();
                helper.saveInPref("unlock63", 1);
            }
        } else {
            // A miss puts the same letters back on the buttons. setBoxVal also posts an emptyEdit
            // once this returns, so the slots are cleared twice with the same result.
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
     * Assigns characters 0 to 4 of the string to the five buttons, one each. A shorter string
     * throws StringIndexOutOfBoundsException, and characters past the fifth are not shown.
     */
    private void setRandomWord(String randomWord) {
        one.setText(randomWord.substring(0, 1));
        two.setText(randomWord.substring(1, 2));
        three.setText(randomWord.substring(2, 3));
        four.setText(randomWord.substring(3, 4));
        five.setText(randomWord.substring(4, 5));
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
     * Index 0 of the array supplies the answer and index 1 the pool, so it must hold at least two
     * entries.
     */
    private void getValFromDb() {
        String[] arrayString = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = arrayString[0].trim();
        guess_words = arrayString[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * Each used button is darkened and disabled, so a letter goes in once per attempt until
     * emptyEdit restores it. Through the fall-through, tapping an empty btn_four while btn_five
     * shows K places K and disables btn_five.
     */
    @Override
    public void onClick(View v) {
        // An empty button falls through to the next case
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
     * Starts a new attempt by blanking the slots, restoring clr_chng and re-enabling all buttons;
     * it leaves et_box_index to compareTask.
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
     * Moves to Conglatulatios immediately if the interstitial is not loaded, otherwise once the
     * displayed ad is closed.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent level = new Intent(Stage_63.this, Conglatulatios.class);
            startActivity(level);
            finish();
        }
        // Closing the displayed interstitial opens Conglatulatios and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent level = new Intent(Stage_63.this, Conglatulatios.class);
                startActivity(level);
                finish();
            }
        });

    }
}
