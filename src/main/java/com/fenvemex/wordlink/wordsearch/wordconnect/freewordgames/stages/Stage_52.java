/*
 * Plays one five-letter word stage: the letters for the current level sit on five buttons, taps
 * copy them in order into five answer boxes, and the fifth tap checks the assembled word against
 * the level's answer. onCreate must bind the views and load the first word pair before any click
 * arrives, since the click path depends on both. Each correct answer raises Wordcount and loads a
 * new pair until the count reaches 15. At 15, the helper stores 1 under "unlock52" and the screen
 * moves to Conglatulatios, after an interstitial ad if one is ready. When the stored grid position
 * is 51, the count is read from and saved under "countindex52"; wrong answers put the letters back
 * and clear the boxes.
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

public class Stage_52 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    utils helper;
    Context ctx;
    /**
     * org_val is the trimmed answer and guess_words the trimmed button letters, both filled by
     * getValFromDb from entries 0 and 1 of the level array.
     */
    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * Wordcount is the number of correct answers; compareTask may reload it from preferences
     * before each check, and a value of 15 finishes the stage.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * 1-based position of the next answer box to fill, running from 1 to 5; it sticks at 5 until
     * compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    /**
     * gridPosition is fetched from preferences on every check; countIndex just copies Wordcount
     * for saving.
     */
    int gridPosition=0,countIndex=0;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // The interstitial is requested now so it can finish loading before adInters asks isLoaded
        // when the stage ends.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mInterstitialAd1.loadAd(adRequest1);
        AdView mAdView3 = new AdView(this);
        mAdView3.setAdSize(AdSize.BANNER);
        mAdView3.setAdUnitId(getString(R.string.banner));
        // The banner that is displayed comes from the layout and is loaded with a new request.
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()

                .build();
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
        // compareTask needs helper for preferences and feedback, and setRandomWord needs the views
        // bound by setWidgets, so this order must hold.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Places a tapped letter in the box chosen by et_box_index and moves the index on; taps S, T,
     * O, N, E fill boxes one to five, and the fifth triggers compareTask.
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

            // Fixed at 5 so box five is the final slot; an extra tap before a reset would
            // overwrite it and compare again.
            et_box_index = 5;
            et_four.setText(s);

        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(s);
            // The comparison reads the boxes directly, so it has to happen before the delayed
            // emptyEdit wipes them.
            compareTask();

            // all 5 boxes filled: compare with the actual word, then clear them
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    /**
     * Builds the word from the five boxes and matches it against org_val without regard to case;
     * boxes P, L, A, N, T equal "plant".
     */
    private void compareTask() {

        String data = et_one.getText().toString() + et_two.getText().toString();
        String data2 = data + et_three.getText().toString();
        String data3 = data2 + et_four.getText().toString();
        String data4 = data3 + et_five.getText().toString();

        gridPosition= helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at stored grid position 51 is the count loaded from and written to "countindex52";
        // at any other position it starts at 0 for each new activity instance.
        if (gridPosition==51) {
            Wordcount = helper.getIntFrompref("countindex52");
        }
        if (data4.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==51) {
                helper.saveInPref("countindex52", countIndex);
            }


            // If the stored count is 14, one more correct answer gives 15, which skips this
            // branch, calls adInters and stores 1 under "unlock52".
            if (Wordcount < 15) {
                helper.trueCustome();
                // The next pair overwrites org_val and the button letters, and the delayed
                // emptyEdit from setBoxVal clears the boxes afterwards.
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock52", 1);
            }


        } else {
            helper.wrongCustome();
            // Restoring the letters from guess_words keeps the same puzzle in play, and the
            // delayed emptyEdit re-enables the buttons.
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
     * Spreads the first five characters of orglWord across the buttons; a shorter string makes
     * substring throw StringIndexOutOfBoundsException, and any extra characters are ignored.
     */
    private void setRandomWord(String orglWord) {

        one.setText(orglWord.substring(0, 1));
        two.setText(orglWord.substring(1, 2));
        three.setText(orglWord.substring(2, 3));
        four.setText(orglWord.substring(3, 4));
        five.setText(orglWord.substring(4, 5));
    }


    /**
     * Binds the letter buttons and answer boxes from activity_stage_5_box and registers this
     * activity as the click listener for each button.
     */
    private void setWidgets() {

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


    /**
     * Requests the word pair for Constants.BUNDLE_LEVEL; the array must hold at least two entries,
     * the answer at 0 and the button letters at 1.
     */
    private void getValFromDb() {
        String _str_local[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = _str_local[0].trim();
        guess_words = _str_local[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId()) {

            // Darkening and disabling the tapped button keeps a tile from being used twice in one
            // guess until emptyEdit restores it.
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            // A tap on btn_one whose text is empty arrives here, so the letter placed is button
            // two's.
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
                // When btn_five's text is empty, the tap adds nothing.
                break;



        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Empties every box and resets each button's look and enabled state; et_box_index is left for
     * callers to reset to 1.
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
     * Without a loaded interstitial the activity goes straight to Conglatulatios; with one, the ad
     * is shown and the listener below handles navigation when it closes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            {
                Intent to = new Intent(Stage_52.this, Conglatulatios.class);
                startActivity(to);
                finish();
            }

        }
        // This listener is registered after show is called and is the only route to Conglatulatios
        // once the ad has been shown.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent to = new Intent(Stage_52.this, Conglatulatios.class);
                startActivity(to);
                finish();
            }
        });
    }
}
