/*
 * Plays one stage of the five-letter word puzzle. The stage shows fetched letters on five buttons,
 * and tapping them fills five answer boxes in order. The fifth letter triggers a case-insensitive
 * check against the answer. A correct word increments Wordcount and fetches another until 15, when
 * "unlock61" is saved and Conglatulatios opens, after the interstitial if one is loaded. A wrong
 * word resets the letters. setBoxVal moves the shared cursor et_box_index, compareTask resets it,
 * and emptyEdit clears the boxes and re-enables the buttons after each attempt.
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

public class Stage_61 extends AppCompatActivity implements View.OnClickListener {
    ImageView HintBtn;
    Button one, two, three, four, five;
    TextView et_one, et_two, et_three, et_four, et_five;
    String org_val = "", guess_words = "";
    /**
     * et_box_index, from 1 to 5, names the box that receives the next tapped letter; Wordcount is
     * the number of words solved.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    private AdView mAdView;
    String check = "";
    int click = 0;
    Context ctx;
    String Original = "";
    LinearLayout liner1, liner2;
    int gridPosition = 0, countIndex = 0;
    AdRequest adRequest;
    utils helper;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // Loading the interstitial early gives it time to be ready before adInters is reached.
        mInterstitialAd1 = new InterstitialAd(this);

        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        final AdView adView = new AdView(this);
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
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        // The buttons must be looked up by setWidgets before getValFromDb, since setRandomWord
        // sets their text.
        helper = new utils(this);
        setWidgets();
        getValFromDb();

    }

    /**
     * The cursor moves one box per call; index 2, for instance, fills et_two and becomes 3.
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
        } else if (et_box_index == 5) {
            // At the last box the cursor is left at 5, and compareTask resets it to 1 except when
            // the stage finishes.
            et_box_index = 5;

            et_five.setText(text);
            compareTask();
            // Waiting 100 ms lets the player see the full word before emptyEdit resets the board.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }


    }

    private void compareTask() {
        String t1 = et_one.getText().toString(), t2 = et_two.getText().toString(), t3 = et_three.getText().toString();
        String t4 = et_four.getText().toString(), t5 = et_five.getText().toString();
        String match = t1 + t2 + t3 + t4 + t5;
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
       // Wordcount is restored from "countindex61" only when the saved grid position is 60, so
       // progress there persists across visits; any other position keeps the count in memory only.
       if (gridPosition==60) {
            Wordcount = helper.getIntFrompref("countindex61");
        }
        if (match.equalsIgnoreCase(org_val)) {
            Wordcount += 1;
            countIndex = Wordcount;
            if (gridPosition==60) {
                helper.saveInPref("countindex61", countIndex);
            }
            // Example: a saved count of 14 plus a correct answer gives 15, which skips this branch
            // and ends the stage; lower counts fetch another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();
                helper.saveInPref("unlock61",1);
            }

        } else {
            helper.wrongCustome();
            // The letters are re-applied from the unchanged guess_words, so the player retries the
            // same set.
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
     * Spreads the first five characters over the buttons, so "VWXYZ" gives V to one and Z to five;
     * fewer than five characters makes substring throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String rand_words) {
        String w1 = rand_words.substring(0, 1);
        String w2 = rand_words.substring(1, 2);
        String w3 = rand_words.substring(2, 3);
        String w4 = rand_words.substring(3, 4);
        String w5 = rand_words.substring(4, 5);

        one.setText(w1);
        two.setText(w2);
        three.setText(w3);
        four.setText(w4);
        five.setText(w5);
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

    /**
     * The answer is element 0 and the letter set element 1, each trimmed, so the returned array
     * must hold at least two strings.
     */
    private void getValFromDb() {
        String levelDBData[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelDBData[0].trim();
        guess_words = levelDBData[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // A button with empty text falls through to the next case
        switch (view.getId()) {
            // Example: a tap on btn_one while its text is empty falls into btn_two's case and
            // places two's letter.
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    String o = one.getText().toString();
                    setBoxVal(o);
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!"".equals(two.getText().toString())) {
                    String t = two.getText().toString();
                    setBoxVal(t);
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!"".equals(three.getText().toString())) {
                    String h = three.getText().toString();
                    setBoxVal(h);
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!"".equals(four.getText().toString())) {
                    String f = four.getText().toString();
                    setBoxVal(f);
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!"".equals(five.getText().toString())) {
                    String fv = five.getText().toString();
                    setBoxVal(fv);
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                }
                break;
            default:
                break;
        }

    }

    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Runs after every attempt: empties the boxes, restores the clr_chng background and enables
     * all five buttons again.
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
     * Without a loaded interstitial the player goes straight to Conglatulatios and this activity
     * finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_61.this, Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // After a shown interstitial is closed, this listener opens Conglatulatios and finishes,
        // so both paths reach that screen.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_61.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }


}
