/*
 * Runs one four-letter word puzzle. onCreate loads a banner and an interstitial, binds four letter
 * buttons and four answer boxes, then takes a target word and its four shown letters from
 * levelHandler. Each tap passes its button's letter to setBoxVal, which fills the boxes in order
 * and calls compareTask on the fourth to check the spelled word. Correct answers raise Wordcount
 * and load the next word until 15 are solved; then unlock42 is saved and the player moves on to
 * Conglatulatios. Wrong answers keep the same letters. et_box_index and Wordcount carry state
 * across taps, and et_box_index must return to 1 after each attempt for later taps to fill boxes.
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

public class Stage_42 extends AppCompatActivity implements View.OnClickListener {
    Context ctx;
    utils helper;
    private InterstitialAd mInterstitialAd1;
    Button one, two, three, four;
    ImageView HintBtn;
    LinearLayout liner1,liner2;
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the next box to fill, from 1 to 4; the value 5 means all four are full, and
     * setBoxVal ignores taps until compareTask sets it back to 1. Wordcount counts the words
     * solved.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    TextView et_one, et_two, et_three, et_four;
    private AdView mAdView;
    AdRequest adRequest;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        // The interstitial starts loading here so it may be ready by the time the fifteenth word
        // is solved; adInters checks isLoaded and skips the ad otherwise.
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
        // setWidgets must run before getValFromDb, because setRandomWord writes into the buttons
        // that setWidgets looks up and would hit null fields otherwise.
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts the letter into the box named by et_box_index and advances the index. For example,
     * tapping A, R, T and S fills boxes one to four, and the fourth tap sets the index to 5 and
     * runs the comparison at once.
     */
    private void setBoxVal(String buttonText) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(buttonText);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(buttonText);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(buttonText);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(buttonText);
            compareTask();
            // Clearing waits 100 ms so the fourth letter is visible briefly before emptyEdit
            // blanks the boxes and re-enables the buttons.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask() {
        // Builds the attempt from the four boxes in order, so box one supplies the first letter.
        String user_word = et_one.getText().toString() + et_two.getText().toString();
        user_word = user_word + et_three.getText().toString();
        user_word = user_word + et_four.getText().toString();
            // Only when the stored grid position is 41 is the count read from and written to the
            // countindex42 preference, so solved words carry over between visits; at any other
            // position Wordcount lives only in memory and starts at 0.
            gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
            if (gridPosition == 41) {
                Wordcount = helper.getIntFrompref("countindex42");
            }
            // Case is ignored, so a lower-case target still matches the letters shown.
            if (user_word.equalsIgnoreCase(org_val)) {
                Wordcount++;
                countIndex = Wordcount;
                if (gridPosition == 41) {
                    helper.saveInPref("countindex42", countIndex);
                }
                // Fifteen correct words end the stage. With a saved count of 14, one more correct
                // answer makes Wordcount 15, so this branch is skipped and adInters runs.
                if (Wordcount < 15) {
                    helper.trueCustome();
                    getValFromDb();
                    et_box_index = 1;
                } else {
                    // et_box_index is left at 5 here, so taps made before the screen closes no
                    // longer fill any box.
                    adInters();
                    helper.saveInPref("unlock42",1);
                }
            } else {
                helper.wrongCustome();
                // guess_words is unchanged, so the player gets the same four letters to try again.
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
     * Splits the first four characters of w across the four buttons, so "TRAS" gives T, R, A and
     * S. A string shorter than four characters makes substring throw, and characters past the
     * fourth are not shown.
     */
    private void setRandomWord(String w) {
        one.setText(w.substring(0, 1));
        two.setText(w.substring(1, 2));
        three.setText(w.substring(2, 3));
        four.setText(w.substring(3, 4));
    }

    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
    }

    /**
     * Element 0 of the level's words is the answer and element 1 the letters to display. Both are
     * trimmed so stray spaces neither break the match nor shift the letters on the buttons.
     */
    private void getValFromDb() {
        String[] levelWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelWords[0].trim();
        guess_words = levelWords[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View ButtonId) {
        // a button with empty text falls through to the next case
        switch (ButtonId.getId()) {
            // Each used button is darkened and disabled, so its letter cannot be entered twice in
            // one attempt until emptyEdit restores it. For example, a tap on btn_one while it
            // shows no text enters btn_two's letter and disables btn_two instead.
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
                }
                // btn_four is the last case, so its break sits outside the check, and an empty
                // btn_four does nothing.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Resets the boxes and all four buttons but not et_box_index; callers set that themselves
     * around scheduling this.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");
        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        four.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);
    }
    /**
     * Darkens and disables all four buttons at once, the reverse of the button half of emptyEdit.
     */
    public void enableFalse() {
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        four.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);
    }
    /**
     * Shows the interstitial if it has loaded and otherwise goes straight to Conglatulatios; the
     * listener added afterwards makes closing the ad lead to the same screen.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }else {
            Intent intent = new Intent(Stage_42.this, Conglatulatios.class);
            startActivity(intent);
            // finish removes this stage, so pressing back from Conglatulatios does not return to
            // the completed puzzle.
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_42.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
