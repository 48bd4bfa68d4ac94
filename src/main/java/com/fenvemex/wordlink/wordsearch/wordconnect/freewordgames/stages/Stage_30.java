/*
 * Runs one level of a four-letter word puzzle: levelHandler supplies a target word and its
 * letters, the letters go on four buttons, and each tap copies one into the next of four slots.
 * When the fourth slot fills, compareTask checks the row against the target ignoring case, and the
 * row is reset after a short delay. et_box_index is the state shared by tap handling and the
 * check. When the stored grid position is 29, correct words are counted in preferences under
 * "countindex30"; at 15, "unlock30" is saved and the player moves to Conglatulatios, via an
 * interstitial if one is loaded.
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

public class Stage_30 extends AppCompatActivity implements View.OnClickListener {
    //google ads implementation code
    AdRequest adRequest;
    private AdView mAdView;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    LinearLayout liner1, liner2;
    TextView et_one, et_two, et_three, et_four;
    Button one, two, three, four;
    ImageView HintBtn;
    utils helper;
    /**
     * org_val is the answer; guess_words holds the letters shown on the buttons, of which only the
     * first four are used.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the next slot to fill, 1 to 4; 5 means the row is full, and taps place
     * nothing until compareTask sets it back to 1. Wordcount counts correct words.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0, countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        // The interstitial starts loading here; adInters shows it only if loading has finished by
        // the time the level is completed, and otherwise moves on directly.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(interstitialRequest);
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

        // helper must exist before any check, since compareTask reads and writes preferences and
        // calls its right and wrong handlers.
        helper = new utils(this);

        // setWidgets must run first because getValFromDb writes letters into the buttons it looks
        // up.
        setWidgets();
        getValFromDb();


    }

    /**
     * Writes one tapped letter into the slot named by et_box_index and advances it; e.g. taps on
     * A, B, C, D fill slots 1 to 4, and the D sets the index to 5 and runs compareTask at once.
     */
    private void setBoxVal(String boxVal) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(boxVal);

        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(boxVal);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(boxVal);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(boxVal);
            compareTask();

            // The reset waits 100 ms because onClick darkens and disables the fourth button only
            // after this method returns; resetting immediately would leave that button disabled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    emptyEdit();

                }
            }, 100);
        }

    }

    private void compareTask() {
        String box_val = et_one.getText().toString();
        box_val = box_val + et_two.getText().toString();
        box_val = box_val + et_three.getText().toString();
        box_val = box_val + et_four.getText().toString();
        // At grid position 29 the count is reloaded from "countindex30", so progress carries over
        // between visits; at any other position the in-memory count, starting at 0, is used and
        // never saved.
        gridPosition = (helper.getIntFrompref(Constants.GRIDPOSITION));
        if (gridPosition == 29) {
            Wordcount = (helper.getIntFrompref("countindex30"));
        }
        if (box_val.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 29) {
                helper.saveInPref("countindex30", countIndex);
            }


            // Fifteen correct words finish the level: a stored 14 plus one correct guess gives 15,
            // which takes the else branch and saves "unlock30" as 1, while 13 becomes 14 and play
            // continues.
            if (Wordcount < 15) {

                helper.trueCustome();

                // Asks levelHandler again for this level's words and puts them on the buttons;
                // resetting et_box_index lets the next taps fill the row from slot 1.
                getValFromDb();
                et_box_index = 1;

            } else {
                // et_box_index stays 5 here, so further taps place no letters while the ad or the
                // next screen opens.
                adInters();
                helper.saveInPref("unlock30", 1);

            }

        } else {

            // A wrong row keeps the same word: its letters go back on the buttons, and the slots
            // are cleared after 100 ms.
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
     * Puts the first four characters of words on the four buttons, one each; words must have at
     * least four characters or substring throws.
     */
    private void setRandomWord(String words) {

        one.setText(words.substring(0, 1));
        two.setText(words.substring(1, 2));
        three.setText(words.substring(2, 3));
        four.setText(words.substring(3, 4));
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
     * Index 0 of the returned array is the answer and index 1 the letters to show; both are
     * trimmed, so surrounding spaces never reach the comparison or the buttons.
     */
    private void getValFromDb() {

        String[] arrWord = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = arrWord[0].trim();
        guess_words = arrWord[1].trim();

        setRandomWord(guess_words);

    }

    /**
     * A used button is darkened and disabled, so each letter can be placed only once per row until
     * emptyEdit restores it.
     */
    @Override
    public void onClick(View view) {
        // an empty button falls through to the next button's case
        switch (view.getId()) {
            case R.id.btn_one:
                if (!one.getText().toString().equals("")) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!two.getText().toString().equals("")) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!three.getText().toString().equals("")) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!four.getText().toString().equals("")) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                }
                // The last case has no case after it, so it breaks whether or not the fourth
                // button had a letter.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Clears the four slots and returns every button to its normal background and enabled state,
     * ready for a new row.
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
     * Gives all four buttons the darkened, disabled look that onClick gives a single used button.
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
     * The player reaches Conglatulatios either way and this screen finishes: at once when no
     * interstitial is loaded, or after a shown one is closed.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_30.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });


    }

}
