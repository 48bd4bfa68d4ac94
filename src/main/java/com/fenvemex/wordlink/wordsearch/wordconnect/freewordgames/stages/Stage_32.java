/*
 * An activity for one word stage: four letter buttons show the characters of guess_words, and
 * tapping them fills four text boxes from left to right. Once the fourth box is filled,
 * compareTask joins the boxes and compares them, ignoring case, with the answer org_val taken from
 * levelHandler. A match adds one to Wordcount and fetches words again, and a miss puts the same
 * letters back on the buttons. When grid position 31 is stored, Wordcount is read from and saved
 * to the "countindex32" preference. At fifteen correct words the stage saves "unlock32" and moves
 * to Conglatulatios, after an interstitial ad if one has loaded.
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

public class Stage_32 extends AppCompatActivity implements View.OnClickListener {

    /**
     * The four answer boxes, filled in order by setBoxVal and cleared by emptyEdit.
     */
    TextView et_one, et_two, et_three, et_four;

    /**
     * Letter buttons, one character of guess_words each; a tapped button stays disabled until
     * emptyEdit enables it again.
     */
    Button one, two, three, four;


    Context ctx;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    LinearLayout liner1;
    LinearLayout liner2;
    ImageView HintBtn;
    AdRequest adRequest;

    /**
     * org_val is the expected answer and guess_words the letters on the buttons; getValFromDb
     * replaces both.
     */
    String org_val = "", guess_words = "";
    /**
     * Wordcount counts correct answers; compareTask may overwrite it from preferences before
     * counting.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0;
    /**
     * et_box_index is the 1-based next box to fill; at 5 all boxes are full and setBoxVal ignores
     * taps until a caller sets it back to 1.
     */
    int et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    utils helper;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        // The interstitial starts loading here so it may be ready when adInters runs; adInters
        // checks isLoaded and skips the ad if not.
        mInterstitialAd1 = new  InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd( new AdRequest.Builder().build());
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

        helper = new utils(this);

        // setWidgets must run first, because getValFromDb calls setRandomWord, which writes into
        // the buttons that setWidgets looks up.
        setWidgets();
        getValFromDb();

    }

    /**
     * Puts a tapped letter in the box named by et_box_index and advances it; for taps C, A, T, S
     * the index goes 1, 2, 3, 4, then 5.
     */
    private void setBoxVal(String s) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(s);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(s);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(s);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(s);
            // The check runs before the delayed clear so it still reads all four letters; on a
            // miss compareTask posts its own clear too, and the second emptyEdit leaves the same
            // empty state.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask() {
        String oneVal;
        String secVal;
        String threeVal;

        // Joins the boxes in order, so "c","a","t","s" gives "cats", which matches an org_val of
        // "CATS" because equalsIgnoreCase is used.
        oneVal = et_one.getText().toString() + et_two.getText().toString();
        secVal = oneVal + et_three.getText().toString();
        threeVal = secVal + et_four.getText().toString();
        // The stored grid position is read again on each check, so the saved count applies only
        // while it equals 31.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (gridPosition == 31) {
            // For grid position 31 the count resumes from the saved value, so progress survives
            // leaving the screen; otherwise it starts at 0 in each new activity.
            Wordcount = helper.getIntFrompref("countindex32");
        }

        if (threeVal.equalsIgnoreCase(org_val)) {
            // With a saved count of 14 this becomes 15, so the else branch below ends the stage.
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 31) {
                helper.saveInPref("countindex32", countIndex);
            }

            // the stage is finished after 15 correct words
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // Reset so the next taps start in the first box; the delayed emptyEdit posted by
                // setBoxVal clears the boxes.
                et_box_index = 1;
            } else {
                // On the final word et_box_index stays 5, so taps fill no box while the ad or next
                // screen opens.
                adInters();
                helper.saveInPref("unlock32",1);
            }


        } else {
            helper.wrongCustome();
            // guess_words has not changed, so the buttons get back the same letters for another
            // attempt.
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
     * Shows the first four characters of palabra, one per button; a string shorter than four makes
     * substring throw StringIndexOutOfBoundsException, and characters after the fourth are not
     * shown.
     */
    private void setRandomWord(String palabra) {
        one.setText(palabra.substring(0, 1));
        two.setText(palabra.substring(1, 2));
        three.setText(palabra.substring(2, 3));
        four.setText(palabra.substring(3, 4));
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
     * Index 0 of the returned array is the answer and index 1 the button letters, so it needs at
     * least two entries; trim drops surrounding spaces that would break the substring positions
     * and the comparison.
     */
    private void getValFromDb() {
        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();

        setRandomWord(guess_words);

    }

    /**
     * A tap copies the button's letter into the next box, then darkens and disables the button so
     * its letter is used once per attempt.
     */
    @Override
    public void onClick(View view) {

        // a button with empty text falls through to the next button's check
        switch (view.getId()) {
            case R.id.btn_one:
                if (!("".equals(one.getText().toString()))) {
                    setBoxVal(one.getText().toString());
                    // When this tap fills the fourth box, the 100 ms delayed emptyEdit runs later
                    // and undoes this dark background.
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            case R.id.btn_two:
                if (!("".equals(two.getText().toString()))) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!("".equals(three.getText().toString()))) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!("".equals(four.getText().toString()))) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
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
     * Clears all boxes and re-enables all buttons for a new attempt; it leaves et_box_index alone,
     * which compareTask resets.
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
     * Darkens and disables all four buttons together, the same state a single tap leaves on one
     * button.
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
     * If the interstitial has loaded it is shown and navigation waits for its close callback;
     * otherwise Conglatulatios starts at once and this activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent intent = new Intent(Stage_32.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        // The listener is set after show(), which still works because onAdClosed fires only when
        // the user closes the ad.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                Intent intent = new Intent(Stage_32.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });


    }
}
