/*
 * Runs one six-letter stage of the word game: each round loads an original word and its jumbled
 * form, deals the jumbled letters onto six buttons, and lets the player tap them in order to fill
 * six boxes. Each tap copies the button's letter into the next free box and disables that button,
 * and the sixth letter triggers compareTask, which either advances to the next word or deals the
 * same letters again. A count of correct words is restored and saved through helper only when the
 * stored grid position is 128, and reaching 15 unlocks the stage and passes to the Conglatulatios
 * screen, after an interstitial ad when one is ready.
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

public class Stage_129 extends AppCompatActivity implements View.OnClickListener {
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    /**
     * Answer for the current round, trimmed, and compared ignoring case against the six box
     * letters joined in order.
     */
    String org_val = "";
    /**
     * Jumbled letters for the current round, trimmed; setRandomWord needs at least six characters
     * here, or substring throws StringIndexOutOfBoundsException.
     */
    String guess_words = "";
    LinearLayout liner1, liner2;
    utils helper;
    int tries = 0;
    /**
     * Number of correct words so far in this stage; reaching 15 finishes it.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Which box, 1 to 6, the next tapped letter goes into; 7 means all boxes are full, and later
     * taps write nothing until it is set back to 1.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested at creation, so it has time to load before adInters checks
        // isLoaded at the end of the stage.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        // The banner on screen is the adView from the layout; its listener's overrides only call
        // super.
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
        // helper must exist before getValFromDb and compareTask run, since the count lookup and
        // the right or wrong feedback both go through it.
        helper = new utils(this);

        // edittext declare in layout
        setWidgets();

        // actions
        getValFromDb();
    }

    //====================================================

    private void setBoxVal(String s) {
        // Fills boxes strictly left to right; e.g. with the index at 3, the letter goes into
        // et_three and the index becomes 4.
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
            et_box_index = 6;
            et_five.setText(s);
        } else if (et_box_index == 6) {
            // The sixth letter completes the guess, so the comparison runs at once on all six
            // boxes.
            et_box_index = 7;
            et_six.setText(s);

            compareTask();

            // Clearing is posted 100 ms later, so the sixth letter stays visible for that moment
            // before the boxes empty and every button is enabled again.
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
        // The local check hides the field of the same name; it joins the box texts in fill order,
        // e.g. boxes holding p, l, a, n, e, t give "planet".
        String check = "";
        check += et_one.getText().toString();
        check += et_two.getText().toString();
        check += et_three.getText().toString();
        check += et_four.getText().toString();
        check += et_five.getText().toString();
        check += et_six.getText().toString();

        //=====================check for count=================================
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only when the stored grid position is 128 is the count read back from "countindex129",
        // so progress then carries over to a later visit; otherwise Wordcount lives only in this
        // activity instance.
        if (gridPosition == 128) {
            Wordcount = helper.getIntFrompref("countindex129");
        }

        // equalsIgnoreCase lets a guess of "Planet" match an answer of "PLANET".
        if (check.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 128) {
                helper.saveInPref("countindex129", countIndex);
            }
            // Below 15 the next word is loaded and the box index is rewound; e.g. a count going
            // from 3 to 4 continues, while one going from 14 to 15 ends the stage.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // At the end of the stage "unlock129" is saved as 1; et_box_index stays at 7, so
                // the boxes take no more letters.
                adInters();
                helper.saveInPref("unlock129", 1);
            }
        } else {
            // A wrong guess keeps the same word: the same jumbled letters go back onto the buttons
            // and the box index is rewound before the posted clear.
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
        // Deals one character per button by position, e.g. "tpelan" puts t on one and n on six;
        // any characters past the sixth are ignored.
        one.setText(action.substring(0, 1));
        two.setText(action.substring(1, 2));
        three.setText(action.substring(2, 3));
        four.setText(action.substring(3, 4));
        five.setText(action.substring(4, 5));
        six.setText(action.substring(5, 6));

    }

    //===========================================================================
    private void setWidgets() {
        // These button and box IDs must exist in activity_stage_6_box, or findViewById returns
        // null and the setOnClickListener calls below fail.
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

        // All six buttons share this activity's onClick, which tells them apart by view ID.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
    }

    //===========================================================================
    private void getValFromDb() {

        // values[0] is the original word and values[1] the jumbled one for the level named by
        // Constants.BUNDLE_LEVEL, so the array must hold at least two entries.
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
        // A tapped button that holds a letter passes it to setBoxVal and is then darkened and
        // disabled, so one dealt letter cannot fill two boxes in the same attempt.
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
                // The sixth button is the last case, so this break ends the switch whether or not
                // the button held a letter.
                break;
            default:
                break;
        }
    }

    //===========================================================================
    @Override
    public void onBackPressed() {
        // Back just closes the stage; the count is kept only if it was saved under "countindex129"
        // above.
        super.onBackPressed();
    }

    //===========================================================================
    public void emptyEdit() {
        // Resets a round: it clears all six boxes, restores the clr_chng background and enables
        // every button, so the letters dealt by setRandomWord can be tapped again.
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

    //======================================================================
    public void adInters() {

        // With an ad loaded, it is shown and the listener below moves on when it closes; with none
        // loaded, the Conglatulatios screen opens and this activity finishes at once.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_129.this, Conglatulatios.class));
            finish();
        }
        // Closing the interstitial starts Conglatulatios and finishes this activity, so back does
        // not return to the finished stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_129.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
