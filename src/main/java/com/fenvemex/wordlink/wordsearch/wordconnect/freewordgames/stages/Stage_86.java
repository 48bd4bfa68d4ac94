/*
 * Runs one five-letter word stage: five key buttons show the letters of guess_words, each tap
 * copies a letter into the next empty box, and the fifth tap checks the typed word against
 * org_val, ignoring case. A right answer adds one to Wordcount and loads the next word pair from
 * levelHandler, while a wrong one puts the key letters back; either way the boxes are cleared 100
 * ms later. et_box_index is the cursor shared by onClick, setBoxVal and compareTask. After 15
 * correct words the stage saves "unlock86" and moves to Conglatulatios, through an interstitial ad
 * if one is loaded.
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

public class Stage_86 extends AppCompatActivity implements View.OnClickListener {
    AdRequest adRequest;
    Context ctx;
    LinearLayout liner1, liner2;
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    ImageView HintBtn;

    /**
     * org_val is the answer the typed letters must match; guess_words supplies the key letters,
     * one character per button.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the 1-based position of the next box to fill, from 1 to 5; Wordcount counts
     * correct answers toward the 15 that end the stage.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    utils helper;
    String Original = "";
    int gridPosition = 0;
    private AdView mAdView;
    int countIndex = 0;
    /**
     * Shown when the stage is completed; requesting it in onCreate gives it time to load before
     * adInters checks isLoaded.
     */
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner that receives a request is the one from the layout; each listener method
        // below only calls the default implementation.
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

        // helper backs the int values read and saved in compareTask and the trueCustome and
        // wrongCustome calls made after each check.
        helper = new utils(this);

        // Widgets must be bound before getValFromDb, because it writes letters onto the key
        // buttons.
        setWidgets();
        getValFromDb();
    }

    /*Purpose  : To set values in et after key press*/
    private void setBoxVal(String charNum) {

        // Each branch fills the box at the cursor and moves it on; for example, taps giving "C"
        // then "A" put C in et_one and A in et_two, which leaves et_box_index at 3.
        if (et_box_index == 1) {
            et_box_index += 1;
            et_one.setText(charNum);
        } else if (et_box_index == 2) {
            et_box_index += 1;
            et_two.setText(charNum);
        } else if (et_box_index == 3) {
            et_box_index += 1;
            et_three.setText(charNum);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(charNum);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(charNum);
            compareTask();
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /*Purpose  : Compare et Array values with answer*/
    private void compareTask() {
        String answerWord = et_one.getText().toString();
        answerWord += et_two.getText().toString();
        answerWord += et_three.getText().toString();
        answerWord += et_four.getText().toString();
        answerWord += et_five.getText().toString();

        // At grid position 85 the count is reloaded from "countindex86" before every check, so
        // progress is carried by the saved value; at any other position Wordcount starts at 0 and
        // lasts only as long as this activity instance.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 85) {
            Wordcount = helper.getIntFrompref("countindex86");
        }

        // Example: with "countindex86" holding 14, a correct word makes Wordcount 15, which fails
        // the < 15 test and ends the stage.
        if (answerWord.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;

            countIndex = Wordcount;

            if (gridPosition == 85) {
                helper.saveInPref("countindex86", countIndex);
            }

            if (Wordcount < 15) {
                // Below 15 correct words, the next word pair replaces org_val and the key letters,
                // and the cursor goes back to box 1.
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // At 15 the stage leaves through adInters and sets "unlock86" to 1; et_box_index
                // stays at 5 on this path.
                adInters();
                helper.saveInPref("unlock86", 1);
            }

        } else {
            // For a wrong word the key letters are rewritten from guess_words and the cursor is
            // reset; this clear is scheduled in addition to the one setBoxVal posts.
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

    /*Purpose  : to put the letters of the guess word on the key buttons*/
    private void setRandomWord(String word) {
        // guess_words needs at least five characters, or substring throws
        // StringIndexOutOfBoundsException; characters past the fifth are never shown.
        one.setText(word.substring(0, 1));
        two.setText(word.substring(1, 2));
        three.setText(word.substring(2, 3));
        four.setText(word.substring(3, 4));
        five.setText(word.substring(4, 5));
    }

    /*Purpose  : to set widgets*/
    private void setWidgets() {
        // Binds the five keys and five answer boxes from activity_stage_5_box and sends every key
        // tap to onClick.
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


    private void getValFromDb() {
        // Element 0 becomes the answer and element 1 the key letters, both trimmed, so the array
        // must hold at least two entries; after a correct answer this runs again and loads
        // whatever pair the handler returns at that point.
        String[] levelWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelWords[0].trim();
        guess_words = levelWords[1].trim();
        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next one
        switch (v.getId()) {
            case R.id.btn_one:
                // A used key is darkened and disabled, so each letter can be entered only once per
                // attempt; emptyEdit undoes both changes.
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

            // The last case ends the fall-through chain, so tapping an empty btn_five does
            // nothing.
            case R.id.btn_five:
                if (!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*Purpose  : empty edit text each time on word complete*/
    public void emptyEdit() {
        // Resets only the boxes and the key states and leaves et_box_index unchanged, so each
        // caller must reset the cursor itself.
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


    public void adInters() {

        // A loaded ad is shown, and opening Conglatulatios then waits for onAdClosed below; if no
        // ad is loaded, the congratulation screen opens at once.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }

        // Closing the ad opens Conglatulatios and finishes this activity, which takes the stage
        // off the back stack.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_86.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
