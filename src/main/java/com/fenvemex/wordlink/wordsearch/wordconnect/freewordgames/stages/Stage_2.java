/*
 * Runs a word-unscrambling screen: the player taps three letter buttons in order to spell the
 * current answer, and each letter appears in one of three text boxes. onCreate loads the ads,
 * binds the views and then calls getValFromDb to deal the first word. Each tap goes from onClick
 * to setBoxVal, and the third tap triggers compareTask. A correct word loads the next pair from
 * levelHandler and counts toward 15; at 15 the stage sets "unlock2" and adInters moves on to
 * Conglatulatios. These methods share et_box_index, Wordcount and the two word strings, reading
 * and resetting them as play goes on.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Configration;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_2 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four;
    TextView et_one, et_two, et_three, et_four;
    /**
     * org_val is the answer the spelled letters are checked against, ignoring case; guess_words
     * holds the letters dealt onto the buttons, one per button by position.
     */
    String org_val = "", guess_words = "";
    int tries = 0;
    /**
     * Words solved in this stage. compareTask reloads it from the "countindex2" preference when
     * gridPosition is 1; otherwise it lives only in this activity instance.
     */
    int Wordcount = 0;

    /**
     * 1-based slot for the next tapped letter. Values 1 to 3 pick a box, and after the third
     * letter it holds 4 until compareTask sets it back to 1.
     */
    int et_box_index = 1;
    String check = "";
    LinearLayout liner1, liner2;

    Configration configration;
    ImageView hint;
    int countIndex = 0;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    /**
     * Read again from the GRIDPOSITION preference on every comparison; only the value 1 ties this
     * stage's counter to stored preferences.
     */
    int gridPosition = 0;
    utils helper;
    int ty = 0;
    String Original = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);
        // Must exist before getValFromDb runs, because compareTask reads and writes preferences
        // through it.
        helper = new utils(this);
        // ad init
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner that is shown is the layout's adView, which is given a fresh request here.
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
        // setWidgets has to come first: setRandomWord writes into the buttons it looks up and
        // would hit null references otherwise.
        setWidgets();
        getValFromDb();

    }

    /**
     * Puts a tapped letter in the next empty box and advances et_box_index. When the third box
     * fills, it compares at once and clears the boxes 100 ms later, so the full guess stays
     * visible briefly. If the index is past 3, no branch matches and the letter is dropped.
     */
    private void setBoxVal(String text) {

        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(text);

        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(text);

        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(text);
            compareTask();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    private void compareTask() {
        // Builds the guess in slot order. For example, boxes "C","A","T" give "CAT", which matches
        // an org_val of "cat" because the test ignores case.
        String value = et_one.getText().toString() + et_two.getText().toString();
        String valuenew = value + et_three.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at gridPosition 1 is the count loaded and saved under "countindex2", so progress
        // survives restarts. For example, a stored 14 becomes 15 on the next correct word and ends
        // the stage.
        if (gridPosition == 1) {
            Wordcount = helper.getIntFrompref("countindex2");
        }
        if (valuenew.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 1) {
                helper.saveInPref("countindex2", countIndex);

            }
            // Counts 1 to 14 load the next word and reset the slot. The fifteenth word lands in
            // the else branch and leaves et_box_index at 4, so later taps fill no box.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // finish() inside adInters only schedules the close, so the unlock flag below is
                // still saved in this same call.
                adInters();
                helper.saveInPref("unlock2", 1);

            }
        } else {
            helper.wrongCustome();
            // A wrong guess deals the same letters again and restarts at slot 1. The delayed
            // emptyEdit posted here, like the one from setBoxVal, clears the boxes and re-enables
            // the buttons.
            setRandomWord(guess_words);
            et_box_index = 1;

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    /**
     * Deals the first three characters by position, so "TAC" puts T, A and C on buttons one to
     * three. A string shorter than three throws StringIndexOutOfBoundsException, and characters
     * past the third are ignored.
     */
    private void setRandomWord(String words) {
        one.setText(words.substring(0, 1));
        two.setText(words.substring(1, 2));
        three.setText(words.substring(2, 3));

    }

    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);

        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
    }

    private void getValFromDb() {
        // values[0] becomes the answer and values[1] the dealt letters, both trimmed; the array
        // needs at least two entries.
        String[] values = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = values[0].trim();
        guess_words = values[1].trim();

        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // a button without a letter falls through to the next case
            case R.id.btn_one:
                // A used button is darkened and disabled so each letter goes in once per attempt.
                // Because of the fall-through, a tap on a blank btn_one places btn_two's letter
                // and disables btn_two.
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
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts a fresh attempt: it empties the three boxes, restores the clr_chng background and
     * re-enables each button.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");

        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
    }

    /**
     * Gives every button the used darkbutton look and disables it, the reverse of emptyEdit.
     */
    public void enableFalse() {
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
    }

    /**
     * If the interstitial has loaded, shows it and leaves only when it is closed. Otherwise it
     * opens Conglatulatios straight away and finishes this screen.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_2.this, Conglatulatios.class));
            finish();

        }
        // Attached after show(), which still works because the close callback comes later; it
        // opens Conglatulatios and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_2.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
