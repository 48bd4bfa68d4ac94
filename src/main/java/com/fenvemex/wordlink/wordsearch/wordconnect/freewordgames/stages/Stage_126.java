/*
 * Runs one six-letter word stage. The level's letters are dealt onto six buttons, and each tap
 * copies a letter into the next empty answer box. Once the sixth box is filled, the typed word is
 * checked against the level's answer. A correct word loads the next pair of words until fifteen
 * are solved; then the flag unlock126 is saved and either an interstitial ad or the
 * congratulations screen follows. A wrong word deals the same letters again and clears the boxes.
 * The click handler, setBoxVal and compareTask share the box position et_box_index and the solved
 * count Wordcount.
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

public class Stage_126 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four, five, six;

    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    /**
     * org_val is the answer the typed word must match, ignoring case; guess_words is the string
     * whose first six characters are dealt onto the buttons.
     */
    String org_val = "", guess_words = "";
    /**
     * Wordcount is the number of words solved in this stage. When the saved grid position is 125
     * it is reloaded from and written to preferences on every check; otherwise it lasts only as
     * long as this activity.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0;

    /**
     * Answer box that the next tapped letter goes to, from 1 to 6. The value 7 means all boxes are
     * full, and letters are ignored until compareTask sets it back to 1.
     */
    int et_box_index = 1;

    int ty = 0;

    String check = "";
    int click = 0;
    String Original = "";

    ImageView HintBtn;
    utils helper;

    /**
     * Read again from preferences on each check; only the value 125 turns on saving progress under
     * countindex126.
     */
    int gridPosition = 0;

    /**
     * Copy of Wordcount that is written to preferences.
     */
    int countIndex = 0;
    private AdView mAdView;
    AdRequest adRequest;

    private InterstitialAd mInterstitialAd1;
    LinearLayout liner1, liner2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        // The interstitial is requested at startup so it can load while the words are played;
        // adInters falls back to the congratulations screen if it has not loaded.
        mInterstitialAd1 = new InterstitialAd(Stage_126.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        // The banner comes from the layout, and its listener only passes each event on to the
        // default handlers.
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
        // setWidgets must run before getValFromDb, which writes the first letters onto the buttons
        // it binds.
        helper = new utils(Stage_126.this);
        setWidgets();

        getValFromDb();
    }

    /**
     * Puts a tapped letter into the box given by et_box_index and advances the index. Example:
     * after boxes 1 to 5 are filled the index is 6, so the next letter fills box six, sets 7 and
     * starts the check. A tap while the index is 7 matches no branch and fills no box.
     */
    private void setBoxVal(String b) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(b);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(b);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(b);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(b);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(b);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(b);
            // The check runs first, while all six letters are still in the boxes.
            compareTask();
            // The clear is posted 100 ms later instead of run now because onClick darkens and
            // disables the sixth button only after this method returns. An immediate clear would
            // leave that button disabled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    /**
     * Joins the six box letters into one word and compares it with org_val, ignoring case.
     */
    private void compareTask() {
        String check = "",
                word1 = "", word2 = "", word3 = "", word4 = "", word5 = "", word6 = "";


        word1 = et_one.getText().toString();
        word2 = et_two.getText().toString();
        word3 = et_three.getText().toString();
        word4 = et_four.getText().toString();
        word5 = et_five.getText().toString();
        word6 = et_six.getText().toString();

        check = word1 + word2 + word3 + word4 + word5 + word6;

        // Progress is restored and saved only when the stored grid position is 125; any other
        // value keeps Wordcount at its in-memory count.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 125) {
            Wordcount = helper.getIntFrompref("countindex126");

        }
        // Example: with 14 saved under countindex126, a correct word raises Wordcount to 15. That
        // value is saved and fails the below-fifteen test, so the stage ends.
        if (check.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 125) {
                helper.saveInPref("countindex126", countIndex);


            }
            // Below fifteen, the next pair of words is loaded and entry starts again at box one.
            // At fifteen or more, the ad or congratulations screen is shown and the unlock flag
            // stored, while et_box_index stays at 7 so further taps fill no box.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();

                helper.saveInPref("unlock126", 1);

            }

        } else {


            // The letters are dealt again from the unchanged guess_words, so the same puzzle is
            // retried and Wordcount does not change.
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
     * Deals the first six characters of cur_words onto the buttons, one each. Extra characters are
     * ignored, and a string shorter than six throws StringIndexOutOfBoundsException. Example:
     * FLOWER gives F, L, O, W, E, R.
     */
    private void setRandomWord(String cur_words) {
        String one1 = cur_words.substring(0, 1);
        String two1 = cur_words.substring(1, 2);
        String three1 = cur_words.substring(2, 3);
        String four1 = cur_words.substring(3, 4);
        String five1 = cur_words.substring(4, 5);
        String six1 = cur_words.substring(5, 6);


        one.setText(one1);

        two.setText(two1);
        three.setText(three1);
        four.setText(four1);
        five.setText(five1);
        six.setText(six1);
    }

    /**
     * Binds the six letter buttons and six answer boxes, and sends every button tap to onClick.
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
     * Fetches the words for Constants.BUNDLE_LEVEL and trims them: element 0 becomes the answer
     * and element 1 the letters shown. The array therefore needs at least two non-null strings.
     */
    private void getValFromDb() {

        String[] levelCurrentWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelCurrentWords[0].trim();
        guess_words = levelCurrentWords[1].trim();
        setRandomWord(guess_words);

    }


    /**
     * Passes the tapped button's letter to setBoxVal, then darkens and disables that button so
     * each letter can be used once per attempt; emptyEdit enables it again.
     */
    @Override
    public void onClick(View view) {
        // A button with empty text falls through to the next case.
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
            // Here the break sits outside the if, so the switch ends at this case whatever the
            // text.
            case R.id.btn_six:
                if (!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);

                }
                break;
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Empties the six answer boxes and returns every button to its normal background and enabled
     * state; compareTask, not this method, resets et_box_index.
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
     * Ends the stage. If the interstitial has loaded it is shown; otherwise the congratulations
     * screen opens and this activity finishes at once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_126.this, Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // Closing a shown ad opens the same congratulations screen and finishes this activity, so
        // both paths end in the same place.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_126.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }

}
