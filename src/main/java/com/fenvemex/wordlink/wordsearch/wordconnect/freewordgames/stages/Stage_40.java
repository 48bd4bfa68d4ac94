/*
 * Runs a four-letter word puzzle screen. The scrambled letters of the current word go onto four
 * buttons, and each tap copies a button's letter into the next answer box and disables that
 * button. Filling the fourth box compares the joined letters with the stored answer. A match
 * reloads the word pair from levelHandler and counts toward 15; a miss restores the letters, and
 * in both cases the boxes are cleared 100 ms later. When the stored grid position is 39, the count
 * is kept in the preference "countindex40", and the fifteenth match sets "unlock40" and leads to
 * the Conglatulatios screen, behind an interstitial ad if one has loaded.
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

public class Stage_40 extends AppCompatActivity implements View.OnClickListener {

    utils helper;
    Button one, two, three;
    /**
     * org_val is the four-letter answer compared in compareTask, and guess_words is the letter
     * string spread over the four buttons; getValFromDb refills both, trimmed.
     */
    String org_val = "", guess_words = "";
    Button four;
    TextView et_one, et_two, et_three;
    /**
     * Wordcount counts correct words toward the limit of 15. et_box_index is the 1-based number of
     * the next answer box: it runs from 1 to 4 and is set to 5 once the fourth box is filled, so
     * taps are ignored until compareTask resets it.
     */
    int tries = 0, Wordcount = 0, et_box_index = 1, Wordcount3 = 0, ty = 0;
    String check = "";
    TextView et_four;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;



    int click = 0;
    String Original = "";

    LinearLayout liner1, liner2;
    ImageView HintBtn;
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);


        // The interstitial starts loading as soon as the screen is created, giving it time to be
        // ready by the fifteenth word; adInters checks isLoaded() and skips the ad if it is not.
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
                                  public void onAdFailedToLoad(int errorCode) {
                                      // Code to be executed when an ad request fails.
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
                              }

        );

        helper = new utils(this);


        // setWidgets must run before getValFromDb, because setRandomWord writes into the four
        // buttons it looks up.
        setWidgets();
        getValFromDb();
    }


    /**
     * Writes the letter into the box that et_box_index points at and advances the index. Boxes one
     * to three only fill; the fourth also runs the answer check and schedules the clearing.
     */
    private void setBoxVal(String val) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(val);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(val);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(val);

        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(val);
            // The check runs before any clearing so that it reads all four filled boxes.
            compareTask();
            /*------start delay here-------*/
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    /*-------empty all view--------*/
                    emptyEdit();
                }
            }, 100);
        }
    }


    /**
     * Joins the four box texts in order and compares them with org_val. When the stored grid
     * position is 39 it first reloads the saved count, so progress at that position survives
     * restarting the screen; at any other position the count starts at 0 for each new activity
     * instance and is never saved.
     */
    private void compareTask() {
        String v_one = et_one.getText().toString();
        String v_two = et_two.getText().toString();
        String v_three = et_three.getText().toString();
        String v_four = et_four.getText().toString();

        String full = v_one + v_two;
        String joyin_three = full + v_three;
        String joyin_all = joyin_three + v_four;
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 39) {
            Wordcount = helper.getIntFrompref("countindex40");
        }

        // The match ignores case. For example, with org_val "game", taps on buttons showing G, A,
        // M and E give "GAME", which matches.
        if (joyin_all.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 39) {
                helper.saveInPref("countindex40", countIndex);
            }

            // Worked case: a saved count of 14 becomes 15 here, fails the check below 15, and the
            // level ends; at 13 the count becomes 14 and another word loads.
            if (Wordcount < 15) {

                /***** true callback********/
                helper.trueCustome();

                /*------get val from database ---------*/
                getValFromDb();
                // Resets the cursor so the next tap fills the first box of the new word.
                et_box_index = 1;
            } else {
                // finish() inside adInters does not return from this method, so "unlock40" is
                // still written. et_box_index is left at 5 on this path.
                adInters();
                helper.saveInPref("unlock40", 1);

            }
        } else {
            helper.wrongCustome();
            // guess_words still holds the letters from the last load, so the same four letters
            // return to the buttons. A second clearing is posted in addition to the one from
            // setBoxVal.
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    /*-------empty all view--------*/
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * guess_words must have at least four characters, or substring throws. For example, "MEGA"
     * puts M, E, G and A on buttons one to four in that order.
     */
    private void setRandomWord(String val) {
        one.setText(val.substring(0, 1));
        two.setText(val.substring(1, 2));
        three.setText(val.substring(2, 3));
        four.setText(val.substring(3, 4));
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
     * The array from getLevelCurrentWords needs at least two entries: the first is the answer and
     * the second the button letters. Trimming keeps surrounding spaces out of the comparison and
     * the one-character slices.
     */
    private void getValFromDb() {
        String arr[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = arr[0].trim();
        guess_words = arr[1].trim();


        setRandomWord(guess_words);


    }

    /**
     * Each tapped button with text sends its letter to setBoxVal and is then darkened and disabled
     * so it cannot be reused. Worked fall-through: if buttons one and two are empty and button
     * three shows "M", a tap on button one fills a box with "M" and disables button three.
     */
    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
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
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Empties all four answer boxes and restores each button's normal background and enabled
     * state; running it twice, as after a wrong answer, has no further effect.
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
     * Puts all four buttons in the dark, disabled state that onClick gives a single tapped button.
     */
    public void enableFalse(){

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
     * With an interstitial loaded, the ad is shown and moving on waits for it to close. Without
     * one, Conglatulatios opens straight away and this activity finishes.
     */
    public void adInters() {



        if (mInterstitialAd1.isLoaded())
        {

            mInterstitialAd1.show();
        }
        else {


            Intent iv = new Intent(this, Conglatulatios.class);
            startActivity(iv);
            finish();

        }

        // When the ad closes, Conglatulatios opens and this activity finishes. The listener is
        // attached after show(), and the close callback only comes once the user dismisses the ad.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent iv = new Intent(Stage_40.this, Conglatulatios.class);
                startActivity(iv);
                finish();

            }
        });

    }
}
