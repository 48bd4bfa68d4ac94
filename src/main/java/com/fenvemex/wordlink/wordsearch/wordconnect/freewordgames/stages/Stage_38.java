/*
 * Runs a four-letter word round. onCreate loads banner and interstitial ads, binds four letter
 * buttons and four answer slots, and fetches the first answer and its letters from levelHandler.
 * Each tap in onClick passes a button's letter to setBoxVal, which fills the next slot and, on the
 * fourth slot, calls compareTask. A correct word raises a counter kept in preferences and loads
 * the next word until 15 are solved, and then adInters leads to Conglatulatios; a wrong word puts
 * the letters back. The et_box_index field ties these calls together by naming the next slot to
 * fill.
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

public class Stage_38 extends AppCompatActivity implements View.OnClickListener {

    TextView et_one, et_two, et_three, et_four;
    Context ctx;

    /**
     * Answer for the current round, compared case-insensitively with the four filled slots; set by
     * getValFromDb.
     */
    String org_val = "";
    /**
     * Letters shown on the buttons; its first four characters go one per button.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Wordcount counts correct words toward the 15 needed; it is reloaded from preferences only
     * when the grid position matches in compareTask.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Next slot to fill, 1 to 4; 5 means all four are filled, and taps fill nothing until
     * compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    Button one, two, three, four;
    String Original = "";
    utils helper;
    ImageView HintBtn;
    int gridPosition = 0;
    int countIndex = 0;

    /*Banner Ad*/
    private com.google.android.gms.ads.AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    /*Banner Ad*/

    /*Line*/
    LinearLayout liner1;
    LinearLayout liner2;
    /*Line*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        /*Initilization*/
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        // helper must exist before getValFromDb runs, and the widgets must be bound first because
        // setRandomWord writes to the buttons.
        helper = new utils(this);
        setWidgets();
        getValFromDb();


    }

    /**
     * Puts the tapped letter in the slot named by et_box_index and advances the index. On the
     * fourth slot the word is judged at once, and emptyEdit is posted 100 ms later on the main
     * thread, so the fourth letter is drawn before the slots and buttons reset.
     */
    private void setBoxVal(String text) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(text);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(text);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(text);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(text);
            compareTask();
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();

                }
            }, 100);

        }
    }

    private void compareTask() {
        // The slots are joined in order, e.g. A, B, C, D give ABCD, which is then compared with
        // org_val ignoring case.
        String guess_word = et_one.getText().toString() + et_two.getText().toString();
        String guess_word2 = guess_word + et_three.getText().toString();
        String guess_word3 = guess_word2 + et_four.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // The counter is read from and saved under countindex38 only when the stored grid position
        // is 37; at any other position the in-memory value is used, which starts at 0 for a new
        // activity.
        if (gridPosition == 37) {
            Wordcount = helper.getIntFrompref("countindex38");
        }
        if (guess_word3.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 37) {
                helper.saveInPref("countindex38", countIndex);
            }
            // Example: a saved count of 14 plus this correct word gives 15, which is not below 15,
            // so the round ends instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // finish() inside adInters returns normally, so the unlock flag below is still
                // written.
                adInters();
                helper.saveInPref("unlock38", 1);
            }
        } else {
            helper.wrongCustome();
            // A wrong word puts the same letters back on the buttons and resets the slot index;
            // the posted emptyEdit then clears the slots and re-enables the buttons.
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();

                }
            }, 100);

        }
    }


    /**
     * Needs text of at least four characters; a shorter string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String text) {

        one.setText(text.substring(0, 1) + "");
        two.setText(text.substring(1, 2) + "");
        three.setText(text.substring(2, 3) + "");
        four.setText(text.substring(3, 4) + "");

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
        // Index 0 holds the answer and index 1 the letters to show, so the array needs at least
        // two entries; both are trimmed before use.
        String[] wordArray = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = wordArray[0].trim();
        guess_words = wordArray[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId()) {
            // A used button is darkened and disabled so its letter cannot go into the same guess
            // twice; emptyEdit re-enables it.
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            // For instance, tapping btn_one while its text is empty places btn_two's letter and
            // disables btn_two instead.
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
                // This break sits outside the if, so an empty btn_four ends the switch without
                // effect.
                break;


        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Returns every slot and button to the start of a guess; it runs after each fourth letter,
     * whether the word was right or wrong.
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
     * Darkens and disables all four buttons together, the same state onClick gives a single button
     * after a tap.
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

    /*Interstial*/
    public void adInters() {
        // If the interstitial has not finished loading, the player goes straight to
        // Conglatulatios; otherwise the ad is shown first.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        // The listener is set in both branches; closing a shown ad opens Conglatulatios and
        // finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_38.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }
    /*Interstial*/
}
