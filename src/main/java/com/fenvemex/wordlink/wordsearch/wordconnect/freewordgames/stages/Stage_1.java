/*
 * Runs one word stage: four buttons carry scrambled letters, and tapping them fills four boxes in
 * order. When the fourth box fills, the spelled word is compared case-insensitively with the
 * answer from levelHandler; a match raises a stored counter and loads the next word, while a miss
 * puts the letters back. After 15 correct words the stage is marked unlocked and the
 * congratulations screen opens, behind an interstitial if one has loaded. A banner ad reveals
 * liner2 once it loads.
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

public class Stage_1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * org_val is the answer and guess_words the letters laid on the buttons, both set by
     * getValFromDb.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index names the next box to fill, 1 to 4, and 5 means all are full; Wordcount is the
     * solved-word count for this stage.
     */
    int ty = 0, et_box_index = 1, Wordcount = 0;
    Button one, two, three, four;
    int tries = 0, Wordcount3 = 0;
    Context ctx;
    TextView et_one, et_two, et_three, et_four;
    private InterstitialAd mInterstitialAd1;
    ImageView wt;
    /**
     * gridPosition selects which stored counter applies; only position 0 is handled here, through
     * countindex1.
     */
    int gridPosition = 0, countIndex = 0;
    utils helper;
    private AdView mAdView;
    AdRequest adRequest;
    String check = "";
    ImageView HintBtn;
    int click = 0;
    String Original = "";
    LinearLayout liner1, liner2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        liner1 = (LinearLayout) findViewById(R.id.liner1);
        liner2 = (LinearLayout) findViewById(R.id.liner2);
        helper = new utils(this);
        // Widgets must be bound before getValFromDb writes letters onto the buttons.
        setWidgets();
        getValFromDb();
        // Create an ad.
        AdView adView = new AdView(Stage_1.this);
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
                liner2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // liner2 is made visible only once the banner has loaded or been opened.
                liner2.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Tapped letters fill et_one to et_four in order. Filling the fourth sets the index to 5, runs
     * compareTask, then clears the boxes 100 ms later so the spelled word stays visible briefly.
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

            compareTask();

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    private void compareTask() {
        String s1 = et_one.getText().toString()
                + et_two.getText().toString();
        String s2 = s1 + et_three.getText().toString();
        String s3 = s2 + et_four.getText().toString();

        // The counter is reloaded from preferences on every check, so it reflects the zeroing done
        // by Conglatulatios.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 0) {
            Wordcount = helper.getIntFrompref("countindex1");
        }
        if (s3.equalsIgnoreCase(org_val)) {
            // Example: countindex1 holds "14"; a correct word makes it 15, which is saved and,
            // failing the test below 15, ends the stage.
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 0) {
                helper.saveInPref("countindex1", countIndex);
            }
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            } else {
                // et_box_index stays at 5 here, so further taps fill no box while the next screen
                // opens.
                adInters();
                // Stores the unlock flag as "1", since ints are saved as text.
                helper.saveInPref("unlock1", 1);
            }

        } else {
            helper.wrongCustome();
            // Puts the same letters back on the buttons; a wrong answer does not move on to a new
            // word.
            setRandomWord(guess_words);
            et_box_index = 1;

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                public void run() {
                    emptyEdit();

                }
            }, 100);


        }

    }

    /**
     * Takes the first four characters, one per button; a string shorter than four throws
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String odword) {
        one.setText(odword.substring(0, 1));
        two.setText(odword.substring(1, 2));
        three.setText(odword.substring(2, 3));
        four.setText(odword.substring(3, 4));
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

    private void getValFromDb() {

        // The level is fixed at Constants.BUNDLE_LEVEL; result[0] holds the answer and result[1]
        // the letters for the buttons, each trimmed of surrounding spaces.
        String[] result = levelHandler.Instance().getLevelCurrentWords(
                Constants.BUNDLE_LEVEL);
        org_val = result[0].trim();
        guess_words = result[1].trim();

        setRandomWord(guess_words);
    }

    public void onClick(View v) {
        // An empty button falls through to the next case.
        switch (v.getId()) {

            case R.id.btn_one:

                // Each used button is darkened and disabled, so a letter can be placed once per
                // attempt until emptyEdit re-enables it.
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
                // The last case breaks whether or not the button had text.
                break;

                      }

    }


    /**
     * Only defers to the default Back handling, which finishes the activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all boxes and restores every button's normal background and enabled state for the
     * next attempt.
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
     * Darkens and disables all four buttons at once.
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

    public void adInters() {
        // With a loaded interstitial the ad is shown and the close listener below moves on;
        // otherwise Conglatulatios opens at once.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();

        } else {
            startActivity(new Intent(Stage_1.this, Conglatulatios.class));
            finish();

        }
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Proceed to the congratulations screen.
                Intent i = new Intent(Stage_1.this, Conglatulatios.class);
                Stage_1.this.startActivity(i);
                Stage_1.this.finish();

            }
        });
    }

}
