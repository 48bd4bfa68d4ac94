/*
 * Drives one six-letter word stage in which the scrambled letters of a word appear on six buttons,
 * and each tap copies one letter into the next of six answer boxes. After onCreate sets up the
 * ads, views and first word pair, onClick passes letters to setBoxVal, which calls compareTask
 * once the sixth box is filled. A match loads the next pair and a miss puts the same letters back;
 * either way emptyEdit clears the boxes 100 ms later. After fifteen matches the stage saves an
 * unlock flag and adInters opens Conglatulatios, directly or after the interstitial closes.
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

public class Stage_133 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    utils helper;
    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * Count of correctly spelled words in this stage; the stage ends at fifteen.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Next box to fill, 1 to 6. At 7 every box is full, and taps are ignored until compareTask
     * resets it to 1.
     */
    int et_box_index = 1;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    int ty = 0;
    String check = "";
    int click = 0;
    ImageView HintBtn;
    String Original = "";
    LinearLayout liner1, liner2;
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial loads early so adInters may find it ready when the stage ends.
        mInterstitialAd1 = new InterstitialAd(Stage_133.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);

        AdView adView = new AdView(Stage_133.this);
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


        // getValFromDb sets button text, so setWidgets has to run first, and helper must exist
        // before compareTask uses it.
        helper = new utils(Stage_133.this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes text into the box chosen by et_box_index and moves the index on. The sixth letter
     * moves it to 7, calls compareTask and then schedules emptyEdit 100 ms later so the finished
     * word is briefly visible. Any call at index 7 is ignored.
     */
    private void setBoxVal(String text) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(text);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(text);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(text);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(text);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(text);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(text);
            compareTask();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Concatenates the six boxes in order and compares the result with org_val without regard to
     * case; for example, "F","L","O","W","E","R" equals "flower".
     */
    private void compareTask() {
        String final_val = "";

        String val_one = et_one.getText().toString();
        final_val = final_val + val_one;

        String val_two = et_two.getText().toString();
        final_val = final_val + val_two;

        String val_three = et_three.getText().toString();
        final_val = final_val + val_three;

        String val_four = et_four.getText().toString();
        final_val = final_val + val_four;

        String val_five = et_five.getText().toString();
        final_val = final_val + val_five;

        String val_six = et_six.getText().toString();
        final_val = final_val + val_six;

        // Only at grid position 132 is the count read from and saved to preferences; at any other
        // position Wordcount starts at 0 for this activity instance.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (gridPosition == 132) {
            Wordcount = helper.getIntFrompref("countindex133");
        }

        if (final_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;

            if (gridPosition == 132) {
                helper.saveInPref("countindex133", countIndex);
            }

            // Example: a stored count of 14 rises to 15 on a match, so the else branch runs
            // adInters and saves the unlock flag. Under 15, the next pair is loaded and filling
            // starts again at box 1. After the final word et_box_index remains 7.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock133", 1);
            }
        } else {
            // After a miss the buttons show the same scrambled letters again, filling restarts at
            // box 1, and the boxes empty after 100 ms.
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
     * Assigns characters 1 to 6 of randomWord to the six buttons in order. A string shorter than
     * six characters makes substring throw StringIndexOutOfBoundsException, and any extra
     * characters are not shown.
     */
    private void setRandomWord(String randomWord) {
        one.setText(randomWord.substring(0, 1));
        two.setText(randomWord.substring(1, 2));
        three.setText(randomWord.substring(2, 3));
        four.setText(randomWord.substring(3, 4));
        five.setText(randomWord.substring(4, 5));
        six.setText(randomWord.substring(5, 6));
    }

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
     * Index 0 holds the answer that compareTask matches against and index 1 the letters placed on
     * the buttons. Both are trimmed so spaces cannot spoil the match or move letters onto other
     * buttons. At least two entries are required.
     */
    private void getValFromDb() {
        String[] levelsVal = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelsVal[0].trim();
        guess_words = levelsVal[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * A tapped button is darkened and disabled so its letter is used once per attempt, and
     * emptyEdit enables it again. For the sixth letter, compareTask has already run before these
     * two steps.
     */
    @Override
    public void onClick(View v) {
        // A button with empty text falls through to the next button's check
        switch (v.getId()) {

            case R.id.btn_one:
                if (!"".equals(one.getText().toString()))
                {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            case R.id.btn_two:
                if (!"".equals(two.getText().toString()))
                {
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
            // With nothing after the sixth case, a tap on an empty sixth button has no effect.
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
     * Empties the six boxes and gives every button back its normal background and enabled state.
     * It does not touch et_box_index, which each caller sets itself.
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
     * Ends the stage by opening Conglatulatios: immediately when no interstitial is loaded,
     * otherwise once the displayed ad is closed. The close listener is set right after show(), and
     * it is ready in time because closing the ad needs the user.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_133.this, Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_133.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }
}
