/*
 * Plays one level of five-letter words. onCreate loads the ads, binds the views and asks
 * levelHandler for the answer and scramble of level Constants.BUNDLE_LEVEL. Taps go through
 * onClick into setBoxVal, which fills the boxes left to right and hands the full word to
 * compareTask on the fifth letter. A right word raises Wordcount and reloads the words. A wrong
 * word restores the scramble, and emptyEdit resets the boxes 100 ms later. After fifteen right
 * words the stage stores "unlock83" and moves on to Conglatulatios through adInters.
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

public class Stage_83 extends AppCompatActivity implements View.OnClickListener {
    //ads
    AdRequest adRequest;
    private AdView mAdView;
    /**
     * Starts loading in onCreate and is shown by adInters only when the level ends.
     */
    private InterstitialAd mInterstitialAd1;

    //buttons
    Button one, two, three, four, five;
    LinearLayout liner1, liner2;
    TextView et_one, et_two, et_three, et_four, et_five;
    ImageView HintBtn;
    utils helper;
    Context ctx;
    /**
     * org_val holds the answer that the typed word must match, case ignored; guess_words holds the
     * scramble laid on the buttons.
     */
    String org_val = "", guess_words = "";
    /**
     * Wordcount is the number of right words so far, fifteen ending the level; et_box_index, from
     * 1 to 5, names the box for the next letter and stays at 5 once the last box is reached.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    /**
     * gridPosition is fetched from preferences on every check; countIndex is the count as last
     * saved.
     */
    int gridPosition = 0, countIndex = 0;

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
        //banner ad
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // The banner's callbacks do nothing beyond AdListener's own.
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
        // setWidgets must run first, since getValFromDb's call to setRandomWord writes into the
        // buttons that it binds.
        setWidgets();
        getValFromDb();

    }

    /**
     * Writes the letter into box et_box_index and advances the index. Taps on T, A, E, R, H fill
     * boxes 1 to 5, and the fifth runs compareTask straight away. compareTask resets the index to
     * 1 except when the level ends.
     */
    private void setBoxVal(String ch) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(ch);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(ch);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(ch);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(ch);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(ch);
            compareTask();
            // Posted once compareTask is done, so the reset follows right and wrong words alike;
            // the main looper runs it after 100 ms, leaving the fifth letter visible until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Builds the typed word from the five boxes and matches it against org_val without regard to
     * case.
     */
    private void compareTask() {
        String organize = et_one.getText().toString() + et_two.getText().toString();
        organize += et_three.getText().toString();
        organize += et_four.getText().toString();
        organize += et_five.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Progress is read from and saved to "countindex83" only when the stored grid position is
        // 82. Otherwise Wordcount keeps counting in memory from its current value.
        if (gridPosition == 82) {
            Wordcount = helper.getIntFrompref("countindex83");
        }
        if (organize.equalsIgnoreCase(org_val)) {

            // The count rises before the test below. With 14 stored under "countindex83", a right
            // word makes 15, which is saved, fails the < 15 test and finishes the level.
            ++Wordcount;
            countIndex = Wordcount;
            if (gridPosition == 82) {
                helper.saveInPref("countindex83", countIndex);
            }
            if (Wordcount < 15) {
                helper.trueCustome();
                // Loads whatever answer and scramble levelHandler returns for the level now; the
                // emptyEdit posted by setBoxVal clears the boxes.
                getValFromDb();
                et_box_index = 1;
            } else {
                // adInters starts the next screen and finishes, yet execution here continues, so
                // the unlock flag is still written.
                adInters();
                helper.saveInPref("unlock83", 1);
            }

        } else {
            helper.wrongCustome();
            // The same scramble returns to the buttons, and the posted emptyEdit enables them
            // again, so the same word is tried again.
            setRandomWord(guess_words);
            et_box_index = 1;
            // With setBoxVal's own posted emptyEdit, two resets run; emptyEdit only writes fixed
            // values, so the second has no further effect.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }


    /**
     * Gives each button one of characters 0 to 4. Extra characters are dropped, and fewer than
     * five throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String words) {
        one.setText(words.substring(0, 1));
        two.setText(words.substring(1, 2));
        three.setText(words.substring(2, 3));
        four.setText(words.substring(3, 4));
        five.setText(words.substring(4, 5));

    }

    /**
     * Looks up the five buttons and five boxes by id and sends the button clicks to onClick.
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
     * The returned array holds the answer at 0 and the scramble at 1, each trimmed so that padding
     * neither fails the compare nor moves the letters. Called at start and after each right word
     * below fifteen.
     */
    private void getValFromDb() {

        String[] temp = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = temp[0].trim();
        guess_words = temp[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * A used button is darkened and disabled, so each letter goes in once per attempt until
     * emptyEdit restores it.
     */
    @Override
    public void onClick(View view) {
        // a button without a letter passes the click on to the next case
        switch (view.getId()) {

            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            // A tap on a blank btn_one falls into this case and enters btn_two's letter if it has
            // one.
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
                // This break lies outside the if, so the fall-through ends at btn_five even when
                // that button is blank.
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
     * Clears the boxes and enables the buttons again; et_box_index is reset by compareTask, not
     * here.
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

    // inter ads
    public void adInters() {
        // Either way the stage ends at Conglatulatios: immediately when no ad is ready, or after
        // the shown ad is closed.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(this, Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // After an ad is shown, this listener's onAdClosed sends the player on when they close it.
        mInterstitialAd1.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_83.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }

}
