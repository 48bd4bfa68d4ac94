/*
 * Runs one stage of a six-letter word puzzle. The letters of a scrambled word sit one per button,
 * and each tap copies a letter into the next of six slot views. When the sixth slot fills,
 * compareTask checks the typed word against the target, ignoring case. It then either loads the
 * next word or, after 15 correct words, sets an unlock flag and leaves for the congratulations
 * screen, showing an interstitial ad first if one has loaded. The slots and buttons are reset 100
 * ms after each full attempt.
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

public class Stage_130 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four, five, six;
    utils helper;
    /**
     * org_val holds the target word and guess_words its scrambled letters, both trimmed, as read
     * in getValFromDb.
     */
    String org_val = "", guess_words = "";
    int tries = 0, Wordcount = 0, Wordcount3 = 0;
    /**
     * Next slot to fill, counting from 1. The value 7 means all six slots are full, and further
     * letters are ignored until compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    LinearLayout liner1, liner2;
    int countIndex = 0;
    ImageView HintBtn;


    private InterstitialAd mInterstitialAd1;
    com.google.android.gms.ads.AdRequest adRequest;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial starts loading at creation so it may be ready by the time adInters runs
        // after the fifteenth word.
        mInterstitialAd1 = new InterstitialAd(Stage_130.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int arg0) {
                super.onAdFailedToLoad(arg0);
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

        helper = new utils(Stage_130.this);
        // Buttons must be bound before getValFromDb, because it writes the scrambled letters onto
        // them.
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes one tapped letter into the slot chosen by et_box_index and advances it; filling slot
     * six triggers the word check and schedules the slot reset.
     */
    private void setBoxVal(String string) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(string);

        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(string);

        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(string);

        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(string);

        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(string);

        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(string);
            // compareTask reads all six slots, so it must run after et_six is set and before the
            // delayed emptyEdit clears them.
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
     * Joins the six slot texts, compares them with org_val and updates the solved count, then
     * picks the next word, a retry or stage completion.
     */
    private void compareTask() {
        String typed_word = et_one.getText().toString()
                + et_two.getText().toString()
                + et_three.getText().toString()
                + et_four.getText().toString()
                + et_five.getText().toString()
                + et_six.getText().toString();
        // The count is loaded from preferences only when the saved grid position is 129. A stored
        // count of 14 therefore lets one more correct word finish the stage, while at other
        // positions Wordcount goes on from its in-memory value.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 129) {
            Wordcount = helper.getIntFrompref("countindex130");
        }
        // Ignores case, so "Cat" and "cat" both match. For example, 14 stored plus one match gives
        // 15, which skips the next branch and finishes the stage.
        if (typed_word.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 129) {
                helper.saveInPref("countindex130", countIndex);
            }


            // Below 15 the next word is fetched and typing restarts at slot 1; the slots
            // themselves are cleared by the Handler posted in setBoxVal.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                // At 15 et_box_index is left at 7, so taps no longer fill slots while the ad or
                // next screen appears; the unlock flag is written as 1 for this stage.
                adInters();
                helper.saveInPref("unlock130", 1);
            }
        } else {
            helper.wrongCustome();
            // Redraws the same scrambled letters on the buttons, and another delayed emptyEdit is
            // posted besides the one from setBoxVal.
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
     * Puts the first six characters of the string on the six buttons. Characters past the sixth
     * are dropped, and a string shorter than six makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String string) {
        one.setText(string.substring(0, 1));
        two.setText(string.substring(1, 2));
        three.setText(string.substring(2, 3));
        four.setText(string.substring(3, 4));
        five.setText(string.substring(4, 5));
        six.setText(string.substring(5, 6));
    }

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

    private void getValFromDb() {
        // Fetches a two-element array for the level in Constants.BUNDLE_LEVEL: element 0 is the
        // word to match, element 1 the letters to show.
        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);
    }


    /**
     * Handles a letter tap: the letter goes to the next slot, and the button is darkened and
     * disabled so the same tile cannot be used twice in one attempt.
     */
    @Override
    public void onClick(View view) {
        // A button with empty text falls through to the next case
        switch (view.getId()) {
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
                // Only the last case breaks unconditionally, ending any fall-through chain at the
                // sixth button.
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
     * Clears all six slots and restores every button's background and enabled state. et_box_index
     * is not touched here, since compareTask resets it.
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
     * Leaves the stage: a loaded interstitial is shown, otherwise the congratulations screen opens
     * at once and this activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        // When a shown interstitial is closed, this listener opens the congratulations screen and
        // finishes the activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_130.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }
}
