/*
 * Runs one five-letter word stage: it gets a target word and its letters from levelHandler, shows
 * one letter on each of five buttons, and copies tapped letters into five answer boxes in tap
 * order. When the fifth box is filled, compareTask checks the typed word against the target and
 * either loads the next word or, after 15 correct answers, stores 1 under "unlock94" and moves to
 * Conglatulatios, showing an interstitial ad first if one has loaded. The correct-answer count is
 * read from and saved to preferences under "countindex94" only when the stored grid position is
 * 93. The next-box index and the button states are shared by the tap handler, the checker and
 * emptyEdit, and emptyEdit is posted 100 ms after each attempt to clear them.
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

public class Stage_94 extends AppCompatActivity implements View.OnClickListener {
    AdRequest adRequest;
    Button one, two, three, four, five;
    ImageView HintBtn;
    TextView et_one, et_two, et_three, et_four, et_five;
    Context ctx;
    LinearLayout liner1, liner2;
    utils helper;
    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * Count of correctly entered words. The stage ends when it reaches 15.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    private InterstitialAd mInterstitialAd1;
    /**
     * Which answer box, from 1 to 5, receives the next tapped letter.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    private AdView mAdView;
    String Original = "";
    int gridPosition=0;
    int countIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // The interstitial is requested at startup so that adInters can show it without waiting,
        // if the load has finished by then.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adsRequestAdd1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adsRequestAdd1);

        AdView ad=new AdView(this);
        ad.setAdSize(AdSize.BANNER);
        ad.setAdUnitId(getString(R.string.banner));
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
        helper = new utils(this);
        // The buttons and boxes are looked up first, because getValFromDb sets button text
        // straight away.
        setWidgets();
        getValFromDb();
    }

    /**
     * Places a tapped letter in the next empty box in order. Filling the fifth box starts the word
     * check.
     */
    private void setBoxVal(String alphabets) {
        if (et_box_index == 1) {
            et_box_index += 1;
            et_one.setText(alphabets);
        } else if (et_box_index == 2) {
            et_box_index += 1;
            et_two.setText(alphabets);
        } else if (et_box_index == 3) {
            et_box_index += 1;
            et_three.setText(alphabets);
        } else if (et_box_index == 4) {
            // The index stays at 5, so the fifth box is always the one whose filling triggers
            // compareTask.
            et_box_index = 5;
            et_four.setText(alphabets);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(alphabets);
            // The check runs only after the fifth box is set, because it concatenates all five
            // boxes.
            compareTask();
            // A 100 ms delay lets onClick finish darkening and disabling the fifth button before
            // emptyEdit re-enables all the buttons.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Builds the entered word from the five boxes and tests it against org_val without regard to
     * case.
     */
    private void compareTask() {
        String enterWord = et_one.getText().toString() + et_two.getText().toString() + et_three.getText().toString() + et_four.getText().toString() + et_five.getText().toString();
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        // At grid position 93 the saved "countindex94" value replaces the in-memory count, so
        // progress carries over between visits.
        if(gridPosition==93)
        {
            Wordcount=helper.getIntFrompref("countindex94");
        }
        if (enterWord.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==93)
            {
                helper.saveInPref("countindex94",countIndex);
            }
            // For example, a count of 9 becomes 10 after a correct word. That passes this test, so
            // the next word is fetched and input restarts at box 1.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock94",1);
            }
        } else {
            helper.wrongCustome();
            // A wrong guess puts the same letter set back on the buttons and resets the box index
            // so the player retries the same word.
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Shows one character per button from positions 0 to 4. A string shorter than five characters
     * makes substring throw.
     */
    private void setRandomWord(String holeWord) {
        one.setText(holeWord.substring(0, 1));
        two.setText(holeWord.substring(1, 2));
        three.setText(holeWord.substring(2, 3));
        four.setText(holeWord.substring(3, 4));
        five.setText(holeWord.substring(4, 5));
    }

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

    private void getValFromDb() {
        // The returned array supplies the answer at index 0 and the button letters at index 1.
        // Both are trimmed.
        String getvalues[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = getvalues[0].trim();
        guess_words = getvalues[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // Because each break is inside the if, an empty button label falls through to the
        // following case instead of leaving the switch.
        switch (view.getId()) {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    // The used button is marked dark and disabled so a letter cannot be entered
                    // twice in one attempt.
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
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets the stage for the next attempt by blanking the boxes and returning every button to
     * its normal background and enabled state.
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
     * Shows the interstitial if it has loaded and moves to Conglatulatios when it closes. Without
     * a loaded ad, it opens Conglatulatios and finishes at once.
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
                Intent in = new Intent(Stage_94.this, Conglatulatios.class);
                startActivity(in);
                finish();
            }
        });
    }
}
