/*
 * Plays one six-letter word level. Six buttons carry the letters from the level handler, and each
 * tap writes a letter into the next free answer box and disables that button. Filling the sixth
 * box makes compareTask join the boxes and compare them with the answer, ignoring case. A match
 * loads the next word, a miss restores the same letters, and in both cases a delayed emptyEdit
 * clears the boxes and re-enables the buttons. After fifteen matches an unlock flag is saved and
 * the congratulations screen opens, after an interstitial when one is ready.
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

public class Stage_111 extends AppCompatActivity implements View.OnClickListener {

    // variable declare..

    Button one, two, three, four, five, six;
    LinearLayout liner1, liner2;

    //names in edittext...
    TextView et_one, et_two, et_three, et_four, et_five, et_six;


    /**
     * Trimmed answer for the current word, compared with the six joined box texts.
     */
    String org_val = "";
    /**
     * Trimmed letters placed one per button by setRandomWord.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Count of correct answers; reaching 15 finishes the level.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Box that the next tap fills, from 1 to 6; it holds 7 after the sixth tap until compareTask
     * resets it to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";

    /**
     * Taken from preferences on each check; only 110 makes the count load from and save to
     * "countindex111".
     */
    int gridPosition = 0;

    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    utils helper;
    int countIndex = 0;

    ImageView HintBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        mInterstitialAd1 = new InterstitialAd(Stage_111.this);

        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));


        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner));

        //Locate the Banner Ad in the layout
        mAdView = (AdView) findViewById(R.id.adView);

        // Request for Ads
        adRequest = new AdRequest.Builder()


                .build();

        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);

        // Set Ad Listener to use the callbacks below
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
        // Created before any answer can be checked, because compareTask stores progress and
        // reports right or wrong answers through helper.
        helper = new utils(this);

        // Order matters: getValFromDb writes into the buttons that setWidgets binds.
        setWidgets();
        getValFromDb();

    }

    /**
     * Writes a letter into the box named by et_box_index and moves the index on. Example: index 6
     * puts the letter in et_six, sets the index to 7 and checks the answer. Further calls at index
     * 7 are ignored.
     */
    private void setBoxVal(String value) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(value);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(value);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(value);
        } else if (et_box_index == 4) {
            et_box_index = et_box_index + 1;
            et_four.setText(value);
        } else if (et_box_index == 5) {
            et_box_index = et_box_index + 1;
            et_five.setText(value);
        } else if (et_box_index == 6) {
            et_box_index = et_box_index + 1;
            et_six.setText(value);
            // Checking comes before the clear posted below, so all six letters are still in the
            // boxes when read.
            compareTask();

            // After 100 ms every box is cleared and every button enabled again, for right and
            // wrong answers alike.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    /**
     * A match raises the count and either loads a new word or, at 15, ends the level. A miss puts
     * the same letters back and restarts filling from box one.
     */
    private void compareTask() {

        String string_one = et_one.getText().toString();
        String string_two = et_two.getText().toString();
        String string_third = et_three.getText().toString();
        String string_fourth = et_four.getText().toString();
        String string_fifth = et_five.getText().toString();
        String string_sixth = et_six.getText().toString();

        String fullString = string_one + string_two + string_third + string_fourth + string_fifth + string_sixth;

        // Only at grid position 110 is the stored count reloaded; elsewhere Wordcount carries on
        // from memory.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 110) {
            Wordcount = helper.getIntFrompref("countindex111");
        }
        if (fullString.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 110) {
                helper.saveInPref("countindex111", countIndex);
            }
            // Example: count 14 plus this match gives 15, which fails the test and ends the level;
            // counts 1 to 14 fetch another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // finish inside adInters does not stop this method, so the unlock flag below is
                // still written.
                adInters();
                helper.saveInPref("unlock111", 1);
            }

        } else {
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Places characters 0 to 5 of words on the buttons in order. Fewer than six characters makes
     * substring throw StringIndexOutOfBoundsException; characters past the sixth are not shown.
     */
    private void setRandomWord(String words) {

        one.setText(words.substring(0, 1));
        two.setText(words.substring(1, 2));
        three.setText(words.substring(2, 3));
        four.setText(words.substring(3, 4));
        five.setText(words.substring(4, 5));
        six.setText(words.substring(5, 6));


    }

    /**
     * Binds the buttons and answer boxes of the six-box layout and makes this activity their click
     * handler.
     */
    private void setWidgets() {
        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);
        five = findViewById(R.id.btn_five);
        six = findViewById(R.id.btn_six);

        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);
        et_five = findViewById(R.id.et_five);
        et_six = findViewById(R.id.et_six);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);


    }


    /**
     * The returned array gives the answer at index 0 and the letters to show at index 1, so it
     * needs at least two entries.
     */
    private void getValFromDb() {

        String[] str = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = str[0].trim();
        guess_words = str[1].trim();

        setRandomWord(guess_words);

    }

    // An empty button falls through to the next button's check
    @Override
    public void onClick(View view) {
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

                    break;
                }
            // An empty sixth button ends the switch here, so a fall-through chain that reaches it
            // writes nothing.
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
     * Reverses what onClick did: empties all boxes, restores clr_chng and enables every button.
     * et_box_index is left for callers to reset.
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
     * Shows the interstitial when loaded; otherwise goes straight to Conglatulatios and finishes
     * this activity.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {

            mInterstitialAd1.show();
        } else {
            Intent intent = new Intent(Stage_111.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        // Closing a shown interstitial leads to the same Conglatulatios screen and finishes this
        // activity, so both paths end there.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_111.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
