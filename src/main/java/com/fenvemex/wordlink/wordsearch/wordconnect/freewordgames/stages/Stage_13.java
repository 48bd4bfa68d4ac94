/*
 * Runs a four-letter stage of the word game on the activity_stage1 layout: a word and its jumbled
 * letters come from levelHandler, the letters go onto four buttons, and each tap moves one letter
 * into the next of four boxes. When the fourth box fills, compareTask checks the joined letters
 * against the word and then either loads the next word or deals the same letters again, and a
 * posted emptyEdit clears the boxes 100 ms later. Correct words are counted, with the count kept
 * under "countindex13" only when the stored grid position is 12. At 15 the stage is marked
 * "unlock13" and control passes to Conglatulatios, after an interstitial if one has loaded.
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

public class Stage_13 extends AppCompatActivity implements View.OnClickListener {
    Button one, two, three, four;
    TextView et_one, et_two, et_three, et_four;
    /**
     * Trimmed answer for the round; only four boxes are joined, so only a four-letter answer can
     * match.
     */
    String org_val = "";
    String guess_words = "";
    LinearLayout liner1, liner2;
    utils helper;
    int tries = 0;
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Next box to fill, 1 to 4; after the fourth letter it is 5, and taps fill nothing until
     * compareTask sets it back to 1.
     */
    int et_box_index = 1;
    ImageView HintBtn;
    int ty = 0;
    String check = "";
    int click = 0;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;
    private AdView mAdView;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;
    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        // Loading starts at creation; adInters later checks isLoaded and goes straight to the next
        // screen if the ad is not ready.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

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
        helper = new utils(this);

        // edittext declare in layout
        setWidgets();

        // actions
        getValFromDb();
    }
    //===========================================================================

    private void setBoxVal(String s) {
        // Each call writes one letter and advances the index: 1 goes to et_one, 2 to et_two, 3 to
        // et_three, and 4 to et_four, followed by the comparison.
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
            // The 100 ms delay keeps the fourth letter on screen briefly; emptyEdit then clears
            // the boxes and enables the buttons for the next attempt.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    //============================================================
    private void compareTask() {
        // Joins the four boxes in fill order, e.g. w, o, r, d give "word".
        String check = "";
        check += et_one.getText().toString();
        check += et_two.getText().toString();
        check += et_three.getText().toString();
        check += et_four.getText().toString();
        //=====================check for count=================================
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // When the stored grid position is 12, the running count is reloaded from "countindex13"
        // before each comparison, so it continues from an earlier visit; for any other position it
        // stays in memory only.
        if (gridPosition == 12) {
            Wordcount = helper.getIntFrompref("countindex13");
        }
        // The comparison ignores case and org_val was trimmed, so "Word" matches an answer stored
        // as " word ".
        if (check.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 12) {
                helper.saveInPref("countindex13", countIndex);
            }
            // Fifteen correct words finish the stage: a count of 14 raised to 15 goes to adInters
            // instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // adInters may finish the activity right away, but saveInPref still runs, since
                // finish does not stop the current method.
                adInters();
                helper.saveInPref("unlock13", 1);
            }
        } else {
            // On a wrong guess the word stays the same: its jumbled letters are dealt again and
            // the box index is reset before the delayed clear.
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

    //===========================================================================
    private void setRandomWord(String action) {
        // Puts one character on each button by position, so guess_words needs at least four
        // characters; e.g. "drow" gives d, r, o, w.
        one.setText(action.substring(0, 1));
        two.setText(action.substring(1, 2));
        three.setText(action.substring(2, 3));
        four.setText(action.substring(3, 4));
    }

    //===========================================================================
    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);

        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);

        // All four buttons route to onClick, which switches on their view IDs.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
    }

    //===========================================================================
    private void getValFromDb() {

        // Fetches the original and jumbled words for Constants.BUNDLE_LEVEL and deals the jumbled
        // letters onto the buttons; it is called at start and after each correct word.
        String values[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        //------values = 0 original and 1 jumbled------
        org_val = values[0].trim();
        guess_words = values[1].trim();

        setRandomWord(guess_words);
    }

    //======================================================
    // An empty button falls through to the next case.
    @Override
    public void onClick(View v) {
        // A button holding a letter feeds setBoxVal and is then darkened and disabled, so each
        // dealt letter fills at most one box per attempt.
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
                // The fourth button is the last case, so this break ends the switch in both
                // branches.
                break;
            default:
                break;
        }
    }

    //===========================================================================
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //===========================================================================
    public void emptyEdit() {
        // Clears the four boxes and resets each button's background and enabled state; it leaves
        // et_box_index alone, since compareTask resets that.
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
    //======================================================================

    public void enableFalse() {
        // Darkens and disables all four buttons at once, the same state a single button takes
        // after it is tapped.
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        four.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);
    }

    //======================================================================
    public void adInters() {

        // Shows the interstitial if it has loaded; otherwise goes straight to Conglatulatios and
        // finishes.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_13.this, Conglatulatios.class));
            finish();
        }
        // This listener handles the loaded case: closing the ad opens Conglatulatios and finishes
        // this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_13.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }


}
