/*
 * Runs one six-letter word stage: six letter buttons fill six answer slots in order, and when the
 * sixth slot is filled the joined letters are compared, ignoring case, with the answer taken from
 * levelHandler. setBoxVal advances the shared et_box_index, compareTask checks the word and counts
 * correct answers in Wordcount, and emptyEdit clears the slots and re-enables the buttons 100 ms
 * later. When the grid position read from preferences is 126, the count is loaded from and saved
 * to the "countindex127" preference instead of living only in memory. The fifteenth correct word
 * stores "unlock127" as 1 and leads to the Conglatulatios screen, through an interstitial ad when
 * one is loaded.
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

public class Stage_127 extends AppCompatActivity implements View.OnClickListener {
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    /**
     * org_val is the answer word and guess_words its letters in button order; both are trimmed
     * copies of the strings from getValFromDb, and guess_words needs at least six characters for
     * setRandomWord.
     */
    String org_val = "", guess_words = "";
    int tries = 0;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    /**
     * Wordcount counts correct words in this stage; before each check it is replaced by the stored
     * value when gridPosition is 126, and reaching 15 ends the stage.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Next answer slot to fill, 1 to 6; setBoxVal sets it to 7 after the sixth letter and
     * compareTask puts it back to 1, and while it is 7 further letters are not placed.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    utils helper;
    private AdView mAdView;
    AdRequest adRequest;
    /**
     * Read from preferences on every check; only the value 126 makes this stage load and save its
     * count in preferences.
     */
    int gridPosition = 0;
    private InterstitialAd mInterstitialAd1;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        // The interstitial is created and loaded here so it can be ready when adInters runs after
        // the fifteenth word.
        mInterstitialAd1 = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));

        // Load ads into Interstitial Ads
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView view = new AdView(this);
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(this.getString(R.string.banner));

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each callback only defers to the base AdListener, so banner events do not change the
        // game.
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
        // helper must exist before the first check, since compareTask reads and writes preferences
        // through it; setWidgets must run before getValFromDb because setRandomWord writes to the
        // buttons.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts the tapped letter in the slot named by et_box_index and moves the index on; the sixth
     * letter starts the word check and then a clearing of the slots 100 ms later, so the full word
     * stays visible briefly.
     */
    private void setBoxVal(String toString) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(toString);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(toString);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(toString);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(toString);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(toString);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(toString);
            // compareTask runs before the delayed clear, so it reads all six slots while they
            // still hold the letters.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Joins the six slots in order, e.g. C, A, S, T, L, E gives "CASTLE", and compares it with
     * org_val ignoring case, so "castle" would match too.
     */
    private void compareTask() {
        String temp = et_one.getText().toString() + et_two.getText().toString();
        temp = temp + et_three.getText().toString() + et_four.getText().toString() + et_five.getText().toString() + et_six.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // On grid position 126 the in-memory count is replaced by the stored one before it is
        // incremented, e.g. a stored 14 plus one correct word gives 15 and ends the stage.
        if (gridPosition == 126) {
            Wordcount = helper.getIntFrompref("countindex127");
        }

        if (temp.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 126) {
                helper.saveInPref("countindex127", countIndex);
            }
            // Below 15 the next word pair is loaded and the slots restart at 1; at 15 or more the
            // index is not reset, so it stays at 7 and no further letters are placed.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // Written after adInters is called; finish() inside adInters does not stop this
                // method, so the unlock value is still stored.
                helper.saveInPref("unlock127", 1);
            }
        } else {
            helper.wrongCustome();
            // On a wrong word the buttons get the same letters again and the slots restart from
            // the first; the delayed emptyEdit also re-enables every button.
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
     * Gives each button one character of guess_words, index 0 to 5; a string shorter than six
     * characters throws StringIndexOutOfBoundsException, and characters after the sixth are
     * ignored.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
        five.setText(guess_words.substring(4, 5));
        six.setText(guess_words.substring(5, 6));

    }

    /**
     * Binds the six letter buttons and six answer slots from the six-box layout and routes every
     * button tap to onClick.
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
     * Takes the answer from element 0 and the button letters from element 1 of the array for
     * Constants.BUNDLE_LEVEL, so the array needs at least two non-null entries.
     */
    private void getValFromDb() {
        String[] values = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = values[0].trim();
        guess_words = values[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        // A button with empty text falls through to the next button's case
        switch (v.getId()) {
            // For example, tapping btn_two while its text is empty, with btn_three showing "A",
            // places "A" and disables btn_three; btn_six always breaks, so an empty btn_six does
            // nothing.
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    // Disabling the used button keeps one letter from being placed twice until
                    // emptyEdit re-enables it.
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
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all six slots and restores and re-enables all six buttons; it leaves et_box_index
     * unchanged, which compareTask resets.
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

    /*Ads*/
    public void adInters() {
        // If the interstitial has not loaded, the congratulations screen opens at once and this
        // activity finishes.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        // When a shown interstitial is closed, the same congratulations screen opens and this
        // activity finishes.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_127.this, Conglatulatios.class);
                startActivity(i);
                finish();

            }
        });
    }

}
