/*
 * Runs one five-letter word stage: the level handler's letters go onto five buttons, each tap
 * copies a letter into the next empty box, and filling the fifth box compares the boxes with the
 * answer. onCreate starts the interstitial and banner loads, binds the widgets and loads the first
 * word pair. The fields et_box_index, Wordcount, org_val and guess_words carry state between taps.
 * A correct word brings the next pair until the count reaches 15, which marks the stage unlocked
 * and leads to the congratulations screen through adInters. A wrong word puts the same letters
 * back and clears the boxes.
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

public class Stage_97 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    /**
     * org_val holds the answer and guess_words the letters shown on the buttons; getValFromDb
     * refreshes both.
     */
    String org_val = "", guess_words = "";
    Context ctx;
    /**
     * et_box_index is the 1-based number of the next box setBoxVal fills, from 1 to 5; Wordcount
     * counts correct words toward the limit of 15 checked in compareTask.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    ImageView HintBtn;
    Button one, two, three, four, five;
    LinearLayout liner1, liner2;
    String check = "";
    int click = 0;
    AdRequest adRequest;
    utils helper;
    String Original = "";
    private AdView mAdView;
    int gridPosition = 0;
    int countIndex = 0;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // The interstitial is requested as the screen opens so it has time to load before adInters
        // checks isLoaded at the end of the stage.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd1.loadAd(interstitialRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // Only the banner taken from the layout is loaded and given a listener, and its callbacks
        // just forward to the base class.
        mAdView = (AdView) findViewById(R.id.adView);
        //intializing the adView
        //building the banner request
        adRequest = new AdRequest.Builder().build();
        //loading th banner
        mAdView.loadAd(adRequest);
        //listing the ad to determine whether its loaded or failed or what...........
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

        // setWidgets must bind the buttons before getValFromDb writes letters into them, and
        // helper must exist before compareTask reads preferences.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes the tapped letter into the box named by et_box_index and advances it. At box 4 the
     * index becomes 5 and stays there, so the fifth letter runs compareTask and then schedules
     * emptyEdit 100 ms later. Example: taps on A, B and C fill boxes 1 to 3 and leave the index at
     * 4.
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
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(s);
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
     * Joins the five box texts and compares them with org_val ignoring case, so boxes w, o, r, d,
     * s match an answer of WORDS.
     */
    private void compareTask() {
        String par1 = et_one.getText().toString() + et_two.getText().toString();
        String par2 = par1 + et_three.getText().toString();
        String par3 = par2 + et_four.getText().toString();
        String Find = par3 + et_five.getText().toString();
        // The saved count is read back only when the stored grid position is 96; otherwise
        // Wordcount keeps its in-memory value, starting at 0.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 96) {
            Wordcount = helper.getIntFrompref("countindex97");
        }
        if (Find.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            // With 14 already saved under countindex97, a correct word makes Wordcount 15 and
            // stores 15.
            if (gridPosition == 96) {
                helper.saveInPref("countindex97", countIndex);
            }

            // Below 15 the player gets success feedback, the next pair and box 1 again. At 15
            // adInters starts the ad or the next screen, unlock97 is set to 1, and et_box_index
            // stays at 5.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();

                helper.saveInPref("unlock97", 1);
            }

        } else {

            // A wrong word restores the same letters and points back to box 1, and schedules a
            // second emptyEdit besides the one setBoxVal posts.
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
     * Puts characters 0 to 4 of the string on the five buttons, one each; a string shorter than
     * five characters throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String sub_string) {
        one.setText(sub_string.substring(0, 1));
        two.setText(sub_string.substring(1, 2));
        three.setText(sub_string.substring(2, 3));
        four.setText(sub_string.substring(3, 4));
        five.setText(sub_string.substring(4, 5));
    }

    /**
     * Binds the five letter buttons and five boxes, and routes every button tap to this activity's
     * onClick.
     */
    private void setWidgets() {
        this.one = (Button) findViewById(R.id.btn_one);
        this.two = (Button) findViewById(R.id.btn_two);
        this.three = (Button) findViewById(R.id.btn_three);
        this.four = (Button) findViewById(R.id.btn_four);
        this.five = (Button) findViewById(R.id.btn_five);

        this.et_one = (TextView) findViewById(R.id.et_one);
        this.et_two = (TextView) findViewById(R.id.et_two);
        this.et_three = (TextView) findViewById(R.id.et_three);
        this.et_four = (TextView) findViewById(R.id.et_four);
        this.et_five = (TextView) findViewById(R.id.et_five);

        this.one.setOnClickListener(this);
        this.two.setOnClickListener(this);
        this.three.setOnClickListener(this);
        this.four.setOnClickListener(this);
        this.five.setOnClickListener(this);

    }

    /**
     * Element 0 of the pair for Constants.BUNDLE_LEVEL is the answer and element 1 the letters.
     * Both are trimmed so that surrounding spaces reach neither the comparison nor the buttons.
     * The array needs at least two entries.
     */
    private void getValFromDb() {
        String[] currentWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        this.org_val = currentWords[0].trim();
        this.guess_words = currentWords[1].trim();

        setRandomWord(guess_words);
    }


    /**
     * Each tapped button turns dark and is disabled once its letter is placed, so a letter can't
     * be used twice until emptyEdit re-enables it. For example, a tap on btn_two with empty text
     * goes on to btn_three and places its letter instead.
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
                    break;
                }

            case R.id.btn_five:

                if (!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);

                }
                // As the last case, btn_five's break ends the switch whether or not it had a
                // letter.
                break;

        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Undoes what onClick did: clears all boxes and gives every button back the clr_chng
     * background and the enabled state. et_box_index is left to compareTask.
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
     * With a loaded ad the stage waits for the player to close it; otherwise it goes straight to
     * Conglatulatios and finishes. The listener set afterwards opens Conglatulatios and finishes
     * when the shown ad closes, so both paths reach that screen.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        //show interstial ad and then conglts
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent myIntent = new Intent(Stage_97.this, Conglatulatios.class);
                startActivity(myIntent);
                finish();
            }
        });
    }
}
