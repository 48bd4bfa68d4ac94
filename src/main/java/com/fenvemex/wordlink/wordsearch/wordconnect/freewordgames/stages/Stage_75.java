/*
 * Runs one five-letter word puzzle screen in which the player taps letter buttons to spell a
 * hidden word, which is checked against the current level's answer. onCreate loads the ads, binds
 * the views and fetches the first word. Each tap passes through onClick to setBoxVal, which fills
 * the answer boxes left to right and calls compareTask on the fifth letter. A correct guess counts
 * up and loads the next word until fifteen are solved, and then adInters leads to the
 * congratulations screen; a wrong guess refills the letters and clears the boxes. The solved count
 * and an unlock flag are stored in preferences through utils under keys ending in 75.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

/**
 * The activity is the click listener for its own five letter buttons, so onClick is where every
 * move of play begins.
 */
public class Stage_75 extends AppCompatActivity implements View.OnClickListener {
    Button one, two, three, four, five;
    TextView et_one, et_two, et_three, et_four, et_five;
    ImageView HintBtn;
    Context ctx;
    utils helper;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    private com.google.android.gms.ads.AdView mAdView;
    com.google.android.gms.ads.AdRequest adRequest;
    /**
     * org_val holds the trimmed answer and guess_words the trimmed letter string shown on the
     * buttons; getValFromDb replaces both together.
     */
    String org_val = "", guess_words = "";
    /**
     * Wordcount counts solved words, and et_box_index (1 to 5) names the answer box that the next
     * tapped letter goes into.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    LinearLayout liner1, liner2;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        // The interstitial is requested at start so it may be ready once fifteen words are solved;
        // adInters checks isLoaded before showing it.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner is loaded into the layout's AdView; its listener callbacks only pass on to
        // the AdListener defaults.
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
        // setWidgets must run before getValFromDb, because getValFromDb calls setRandomWord, which
        // writes into the button fields that setWidgets assigns.
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts a tapped letter into the box named by et_box_index and advances the index. For example,
     * after four taps the index is 5, so the fifth tap fills et_five and triggers compareTask.
     */
    private void setBoxVal(String btnVal) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(btnVal);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(btnVal);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(btnVal);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(btnVal);
        } else if (et_box_index == 5) {
            // The index stays at 5 here, and compareTask sets it back to 1 when a new attempt
            // should begin.
            et_box_index = 5;
            et_five.setText(btnVal);
            compareTask();
            // The 100 ms delay lets the fifth letter show briefly before emptyEdit clears the
            // boxes and re-enables the buttons.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    private void compareTask() {
        // This local guess_words hides the field of the same name, and the field still holds the
        // letter string that is used below to refill the buttons.
        String guess_words = et_one.getText().toString() + et_two.getText().toString();
        guess_words = guess_words + et_three.getText().toString();
        guess_words = guess_words + et_four.getText().toString();
        guess_words = guess_words + et_five.getText().toString();
        // When the saved grid position is 74, the count is reloaded from "countindex75" before
        // every check, so progress on this stage survives leaving it. At any other position,
        // Wordcount is only this instance's in-memory count, starting at 0.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 74) {
            Wordcount = helper.getIntFrompref("countindex75");
        }

        // The comparison ignores case, so boxes "h","o","u","s","e" match an org_val of "HOUSE".
        if (guess_words.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 74) {
                helper.saveInPref("countindex75", countIndex);

            }
            // For example, a stored count of 14 becomes 15 on a correct guess and is saved. It
            // then fails the check below 15, so the stage ends through adInters with "unlock75"
            // set to 1.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // The next word has been loaded and the index reset, so the next tap fills the
                // first box again.
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock75",1);

            }
        } else {
            helper.wrongCustome();

            // After a wrong guess the buttons are refilled from the field's letter string, and the
            // index returns to 1 so the next attempt starts in the first box.
            setRandomWord(this.guess_words);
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
     * Spreads the first five characters of word over the five buttons, one each. Any characters
     * past five are ignored, and a word shorter than five makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String word) {
        one.setText(word.substring(0, 1));
        two.setText(word.substring(1, 2));
        three.setText(word.substring(2, 3));
        four.setText(word.substring(3, 4));
        five.setText(word.substring(4, 5));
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

    /**
     * Gets the current word pair for Constants.BUNDLE_LEVEL: element 0 is the answer and element 1
     * the letters shown. Trimming keeps surrounding spaces out of both the comparison and the
     * five-way split.
     */
    private void getValFromDb() {
        String[] chk = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = chk[0].trim();
        guess_words = chk[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // A button with empty text falls through to the next case.
        switch (view.getId()) {
            // A tap on a button with text moves its letter into the next box, then darkens and
            // disables the button so it cannot be used twice in one attempt. For example, an empty
            // btn_one falls into the btn_two case, so a "R" on btn_two is placed and btn_two is
            // disabled.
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
                // This break sits outside the if, so an empty fifth button ends the switch without
                // placing anything.
                break;
        }
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();

    }
    /**
     * Starts a fresh attempt by clearing all five boxes and restoring each button's normal
     * background and enabled state; the letters on the buttons stay as they are.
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
     * Ends the stage by showing the interstitial if it has loaded. Otherwise it opens
     * Conglatulatios and finishes this activity at once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        // Once a shown interstitial is closed, this listener opens Conglatulatios and finishes the
        // activity, so both paths reach the same screen.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_75.this,Conglatulatios.class);
                startActivity(i);
                finish();
            }


        });
    }
}
