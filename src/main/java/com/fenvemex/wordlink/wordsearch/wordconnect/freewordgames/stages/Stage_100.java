/*
 * Runs one stage in a fixed call order: onCreate binds the widgets, then getValFromDb fetches an
 * answer and a letter set from levelHandler and puts the letters on six buttons. Taps go from
 * onClick to setBoxVal, and the sixth slot hands off to compareTask. compareTask either fetches
 * the next pair or writes the letters again, and emptyEdit runs later to clear the slots. The
 * count of correct words is kept in Wordcount and, for stored grid position 99, in the
 * "countindex100" preference. Reaching the limit saves "unlock100" and leaves through adInters to
 * Conglatulatios.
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

/**
 * Six-letter word stage. Letters from guess_words are tapped into six slots in order, and the
 * joined slots are checked against org_val. Fifteen correct words finish the stage.
 */
public class Stage_100 extends AppCompatActivity implements View.OnClickListener {
    ImageView HintBtn;
    Context ctx;
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    /**
     * org_val is the answer. guess_words needs at least six characters, since setRandomWord reads
     * indices 0 to 5.
     */
    String org_val = "", guess_words = "";
    private AdView mAdView;
    AdRequest adRequest;
    int tries = 0;
    /**
     * Wordcount starts at 0 each time this activity is created. The stored count replaces it only
     * for grid position 99.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Next slot to fill, from 1 to 6. compareTask sets it back to 1 after a miss or after any
     * match short of fifteen.
     */
    int et_box_index = 1;
    LinearLayout liner1, liner2;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    utils helper;
    private InterstitialAd mInterstitialAd1;

    /**
     * gridPosition is read again from preferences on every check. countIndex copies Wordcount so
     * it can be saved.
     */
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested at start so it can be ready at the end of the stage.
        // adInters moves on without it if it is not loaded.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The layout's banner loads its own request, and its listener only forwards to the base
        // callbacks.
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
        // helper must exist before any tap, because compareTask reads and writes preferences
        // through it.
        helper = new utils(Stage_100.this);

        // setWidgets must run first, because getValFromDb writes letters into the buttons it
        // binds.
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts a letter into the next slot, tracked by et_box_index from 1 to 6. Only the sixth letter
     * starts the check.
     */
    private void setBoxVal(String value) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(value);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(value);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(value);
        } else if (et_box_index == 4) {
            // Four letters are not enough here, so the index moves to 5 and no check runs.
            et_box_index = 5;
            et_four.setText(value);
        } else if (et_box_index == 5) {
            // The fifth letter moves the index to 6 without checking, since a sixth letter is
            // still missing.
            et_box_index = 6;
            et_five.setText(value);
        } else if (et_box_index == 6) {
            // The index stays at 6, so this branch keeps matching. Until compareTask resets it,
            // another press overwrites the sixth slot and checks again.
            et_box_index = 6;
            et_six.setText(value);
            compareTask();
            // The slots are cleared 100 ms after the check, whether or not the word matched, so
            // the sixth letter shows briefly.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    /**
     * Joins the six slots and compares them with org_val, ignoring case.
     */
    private void compareTask() {
        // Example: slots B, R, I, D, G, E join to "BRIDGE", which also matches an org_val of
        // "bridge".
        String wordval = "";
        wordval = et_one.getText().toString() + et_two.getText().toString();
        wordval = wordval + et_three.getText().toString();
        wordval = wordval + et_four.getText().toString();
        wordval = wordval + et_five.getText().toString();
        wordval = wordval + et_six.getText().toString();

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // For grid position 99 the stored count replaces Wordcount, so progress is kept across
        // visits to the stage. For other positions the count exists only in memory.
        if (gridPosition == 99) {
            Wordcount = helper.getIntFrompref("countindex100");
        }

        if (wordval.equalsIgnoreCase(org_val)) {
            // Example: with grid position 99 and "countindex100" at 14, a match makes Wordcount 15
            // and saves 15. The check below then fails and adInters runs.
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 99) {
                helper.saveInPref("countindex100", countIndex);
            }

            // Below fifteen, the next pair is fetched and the index returns to 1. The clear posted
            // by setBoxVal then empties the slots.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // At fifteen the index stays at 6. adInters may finish the activity, but
                // "unlock100" is still saved after it returns.
                adInters();
                helper.saveInPref("unlock100", 1);
            }
        } else {
            // A miss keeps the same answer, writes the same letters to the buttons again and
            // restarts at slot 1. Both this clear and the one from setBoxVal run about 100 ms
            // later, and the second finds the slots already empty.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Shows the first six characters, one per button. A string shorter than six characters
     * throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String wordsLetters) {
        one.setText(wordsLetters.substring(0, 1));
        two.setText(wordsLetters.substring(1, 2));
        three.setText(wordsLetters.substring(2, 3));
        four.setText(wordsLetters.substring(3, 4));
        five.setText(wordsLetters.substring(4, 5));
        six.setText(wordsLetters.substring(5, 6));
    }

    /**
     * Binds six buttons and six slots, and routes every button tap to onClick.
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
     * Takes the pair that levelHandler gives for Constants.BUNDLE_LEVEL: index 0 is the answer and
     * index 1 the letters, so the array needs at least two entries. Trimming keeps stray spaces
     * out of the comparison and the letter positions.
     */
    private void getValFromDb() {

        String[] wordArr = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = wordArr[0].trim();
        guess_words = wordArr[1].trim();

        setRandomWord(guess_words);
    }


    /**
     * Sends the tapped button's letter to setBoxVal, then darkens and disables that button so each
     * letter is used once per attempt. Example: a tap on btn_five with empty text uses btn_six's
     * letter. btn_six is the last case, so an empty btn_six does nothing.
     */
    @Override
    public void onClick(View v) {
        // an empty button falls through to the next one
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
                    break;
                }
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
     * Clears every slot and restores all six letter buttons to their enabled look. et_box_index
     * is not touched here.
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
     * Shows the interstitial if it is loaded. Otherwise it opens Conglatulatios at once and
     * finishes. The close listener below is set after show() is called, and when the ad closes it
     * opens Conglatulatios and finishes.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_100.this, Conglatulatios.class));
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_100.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });

    }

}
