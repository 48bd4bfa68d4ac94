/*
 * Runs a six-letter word puzzle screen. Tapping the six letter buttons fills six answer boxes in
 * order, and the sixth tap compares the joined letters, ignoring case, with the answer from
 * levelHandler. Correct answers are counted toward 15 and bring the next word pair; wrong answers
 * restore the same scrambled letters and empty boxes. When the stored grid position is 134, the
 * count is loaded from and saved to the "countindex135" preference, so progress survives leaving
 * the screen. At 15 correct words, "unlock135" is stored and the player is sent to Conglatulatios,
 * after an interstitial ad if one is ready.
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

/**
 * Registers itself as the click listener of the six letter buttons, so onClick handles every
 * letter tap.
 */
public class Stage_135 extends AppCompatActivity implements View.OnClickListener {

    utils helper;
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the 1-based slot for the next letter: values 1 to 6 pick a box, and 7 means
     * the guess is full and taps are ignored. Wordcount is the number of correct words so far,
     * compared against 15 in compareTask.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0, click = 0,gridPosition=0,countIndex=0;
    String check = "";
    String Original = "";
    com.google.android.gms.ads.AdRequest adRequest;
    private com.google.android.gms.ads.AdView mAdView;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // Loading the interstitial here gives it the length of the round to finish, since adInters
        // only shows it if isLoaded is true.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId(getString(R.string.banner));
        // The banner actually loaded is the adView declared in the layout; its listener just
        // forwards each callback to AdListener.
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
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

        helper = new utils(Stage_135.this);
        // setWidgets has to come first because getValFromDb calls setRandomWord, which sets text
        // on the buttons it binds.
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes a letter into the box at et_box_index and moves the index on. For example, index 1
     * writes et_one and sets the index to 2. Once the index is 7, none of the branches match and
     * the tap has no effect.
     */
    private void setBoxVal(String s) {

        if (et_box_index == 1) {
            et_box_index = 2;
            et_one.setText(s);
        } else if (et_box_index == 2) {
            et_box_index = 3;
            et_two.setText(s);
        } else if (et_box_index == 3) {
            et_box_index = 4;
            et_three.setText(s);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(s);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(s);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(s);
            // Filling the sixth box runs the check immediately. Clearing is delayed by 100 ms so
            // the complete word stays visible briefly.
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
     * Builds the guess from the six boxes in order, refreshes the count from preferences when
     * needed, and handles a correct or wrong guess.
     */
    private void compareTask() {
        String onte, two, three, four, five, six;
        onte = et_one.getText().toString();
        two = et_two.getText().toString();
        three = et_three.getText().toString();
        four = et_four.getText().toString();
        five = et_five.getText().toString();
        six = et_six.getText().toString();

        onte = (onte + two);
        onte = (onte + three);
        onte = (onte + four);
        onte = (onte + five);
        onte = (onte + six);
        // The count is reloaded only when the grid-position preference equals 134. In any other
        // case the in-memory Wordcount is used, which is 0 whenever the activity is newly created.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition == 134 ){
            Wordcount = helper.getIntFrompref("countindex135");
        }

        // equalsIgnoreCase means letters typed in a different case from the stored answer still
        // count as correct.
        if (onte.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;

            // The new count is written at once, so a later reload from "countindex135" sees this
            // correct word.
            if(gridPosition == 134){

                helper.saveInPref("countindex135",countIndex);
            }

            // Starting from a saved 14, a correct guess gives 15, which fails the test against 15,
            // so the stage ends instead of loading another word.
            if(Wordcount<15){

                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            }else{

                // The else branch leaves et_box_index at 7, so taps after the final word are
                // ignored while adInters moves on.
                adInters();
                helper.saveInPref("unlock135",1);
            }

        } else {
            helper.wrongCustome();
            // On a wrong guess the same word stays active: the button letters are restored and
            // entry restarts at the first box.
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
     * Sets each of the six buttons to one character of s, taking the characters at positions 0 to
     * 5. A string shorter than six makes substring throw StringIndexOutOfBoundsException; extra
     * characters are ignored.
     */
    private void setRandomWord(String s) {
        one.setText(s.substring(0, 1));
        two.setText(s.substring(1, 2));
        three.setText(s.substring(2, 3));
        four.setText(s.substring(3, 4));
        five.setText(s.substring(4, 5));
        six.setText(s.substring(5, 6));
    }

    /**
     * Binds the six buttons and six answer boxes of activity_stage_6_box and attaches this
     * activity as the listener for the buttons.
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
     * Asks levelHandler for the words of Constants.BUNDLE_LEVEL: values[0] becomes the answer and
     * values[1] the button letters. Trimming both keeps stray spaces out of the comparison and the
     * letter positions.
     */
    private void getValFromDb() {
        String values[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = values[0].trim();
        guess_words = values[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // Because each break is inside its if, a button with empty text falls through to the
        // following case. For example, tapping an empty btn_two tries btn_three's letter next.
        switch (view.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    // A used button is darkened and disabled so it cannot supply a second letter
                    // to the same guess, until emptyEdit restores it.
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
     * Clears all six answer boxes, gives every button its normal background back, and enables them
     * all again. The entry index is left to compareTask.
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
     * Finishes the stage: shows the interstitial when it is ready, and otherwise goes directly to
     * Conglatulatios and closes this activity.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }else {
            Intent iConglatulatios = new Intent(this,Conglatulatios.class);
            startActivity(iConglatulatios);
            this.finish();
        }

        // If the ad was shown, its close event is what starts Conglatulatios and finishes this
        // activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent iConglatulatios = new Intent(Stage_135.this,Conglatulatios.class);
                startActivity(iConglatulatios);
                Stage_135.this.finish();

            }
        });
    }
}
