/*
 * Runs a six-letter word puzzle screen in which the player taps six lettered buttons to fill six
 * boxes in order, and a full row is checked case-insensitively against the level's target word.
 * getValFromDb takes the target word and its letters from levelHandler for Constants.BUNDLE_LEVEL,
 * and setRandomWord puts the letters on the buttons. onClick feeds setBoxVal, which calls
 * compareTask on the sixth letter. A correct word advances a counter and loads the next pair, and
 * a wrong word restores the letters. At 15 correct words adInters shows an interstitial if one is
 * loaded, then opens Conglatulatios, and the unlock flag "unlock141" is stored.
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

public class Stage_141 extends AppCompatActivity implements View.OnClickListener{
    utils helper;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    Button one, two, three, four, five, six;
    ImageView HintBtn;
LinearLayout liner1,liner2;
    /**
     * org_val holds the target word and guess_words holds the letters shown on the buttons;
     * getValFromDb replaces both after each correct answer.
     */
    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * et_box_index is the 1-based number of the next box to fill. It runs from 1 to 6, becomes 7
     * once the sixth box is filled, and only compareTask sets it back to 1.
     */
    int Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
     int countIndex = 0;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested at creation so that it may already be loaded when adInters
        // runs after the fifteenth word.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(this.getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mInterstitialAd1.loadAd(adRequest1);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = findViewById(R.id.adView);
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


        // helper must exist before any tap reaches compareTask. setWidgets must run before
        // getValFromDb, because setRandomWord writes to the buttons that setWidgets looks up.
        helper = new utils(Stage_141.this);

        setWidgets();
        getValFromDb();
    }

    /**
     * Writes chr into the box numbered et_box_index and advances the index. For example, after
     * five taps the index is 6, so the sixth tap fills et_six, sets the index to 7 and triggers
     * the comparison.
     */
    private void setBoxVal(String chr) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(chr);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(chr);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(chr);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(chr);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(chr);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(chr);
            compareTask();
            // The 100 ms delay lets the sixth letter appear before emptyEdit clears the boxes and
            // re-enables the buttons.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }


    /**
     * Joins the six box texts in order; boxes holding P, L, A, N, E and T give "PLANET", which is
     * compared with org_val ignoring case.
     */
    private void compareTask() {
        String s1 = et_one.getText().toString() + et_two.getText().toString();
        String s2 = s1 + et_three.getText().toString();
        String s3 = s2 + et_four.getText().toString();
        String s4 = s3 + et_five.getText().toString();
        String s5 = s4 + et_six.getText().toString();

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // Only when the stored grid position is 140 is the counter reloaded from "countindex141",
        // so progress carries across visits. Otherwise Wordcount keeps its in-memory value, which
        // starts at 0 for each new screen.
        if (gridPosition==140)
        {
            Wordcount= helper.getIntFrompref("countindex141");
        }

        if (s5.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;


            if (gridPosition==140)
            {
                helper.saveInPref("countindex141",countIndex);
            }
            // With a stored count of 13, a correct word makes it 14, so the next pair loads. A
            // stored 14 becomes 15 and takes the else branch.
            if (Wordcount < 15) {
                   helper.trueCustome();

                getValFromDb();
                et_box_index = 1;
            } else {

                // adInters may call finish(), but this method keeps running, so the unlock flag is
                // still saved. et_box_index stays at 7 here, so later taps fill no box.
                adInters();
                helper.saveInPref("unlock141",1);

            }
        } else {
            // On a wrong word the letters are put back on the buttons from guess_words, the index
            // restarts at 1, and the boxes are cleared after 100 ms.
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

    /**
     * Puts the first six characters of output on the six buttons, one each. Characters past the
     * sixth are ignored, and fewer than six characters throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String output) {
        one.setText(output.substring(0, 1));
        two.setText(output.substring(1, 2));
        three.setText(output.substring(2, 3));
        four.setText(output.substring(3, 4));
        five.setText(output.substring(4, 5));
        six.setText(output.substring(5, 6));
    }


    /**
     * Binds the six letter buttons and six answer boxes, and routes every button tap to onClick.
     */
    private void setWidgets() {
        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);
        five = findViewById(R.id.btn_five);
        six = findViewById(R.id.btn_six);

        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);
        et_five = findViewById(R.id.et_five);
        et_six = findViewById(R.id.et_six);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
    }

    private void getValFromDb() {
        // words[0] is the target word and words[1] the button letters; both are trimmed, so the
        // array needs at least two entries.
        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();

        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId()) {
            // A non-empty button sends its letter, darkens and disables itself so each letter is
            // used once per attempt. If btn_one has empty text, the tap falls into the btn_two
            // case and uses that button's letter instead.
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
                // This break sits outside the if, so an empty sixth button ends the switch without
                // doing anything.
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
     * Resets only the views. It does not touch et_box_index, which compareTask sets before this
     * runs.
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
     * If the ad is loaded it is shown, and its close callback opens Conglatulatios. Otherwise the
     * congratulation screen opens at once and this activity finishes.
     */
    public void adInters(){
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }
        else {

            startActivity(new Intent(Stage_141.this, Conglatulatios.class));
            finish();
        }

        // The listener is attached after show() is called; in the shown-ad case, closing the ad is
        // what moves the player on.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_141.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }

        });
    }
}
