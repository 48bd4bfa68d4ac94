/*
 * Runs one stage of a five-letter word puzzle. Letters from levelHandler go onto five buttons, and
 * each tap copies a letter into the next answer box and disables that button. Filling the fifth
 * box compares the joined letters with the stored answer, ignoring case. Correct answers raise
 * Wordcount and load the next word; at 15 the stage saves "unlock60" and moves to Conglatulatios,
 * after the interstitial if it has loaded. The cursor et_box_index is advanced by setBoxVal and
 * reset by compareTask, and emptyEdit restores the board after every attempt.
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

public class Stage_60 extends AppCompatActivity implements View.OnClickListener {
    ImageView HintBtn;
    Button one, two, three, four, five;
    TextView et_one, et_two, et_three, et_four, et_five;
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the 1-based number (1 to 5) of the box the next letter fills; Wordcount
     * counts correct words in this stage.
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
        // The interstitial starts loading now so it may be ready when adInters runs at the end of
        // the stage.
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

        // setWidgets must run before getValFromDb, because setRandomWord writes into the buttons
        // it looks up.
        helper = new utils(this);
        setWidgets();
        getValFromDb();

    }

    /**
     * With index 3, for example, the letter goes to et_three and the index becomes 4.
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
            // The cursor stays at 5 here; compareTask puts it back to 1 unless the stage has just
            // ended.
            et_box_index = 5;

            et_five.setText(text);
            compareTask();
            // The 100 ms delay leaves the fifth letter visible briefly before emptyEdit clears the
            // boxes and re-enables the buttons.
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
       // Only at saved grid position 59 is Wordcount reloaded from "countindex60", so progress
       // there survives leaving the screen; otherwise the count lives only in this instance.
       if (gridPosition==59) {
            Wordcount = helper.getIntFrompref("countindex60");
        }
        if (match.equalsIgnoreCase(org_val)) {
            Wordcount += 1;
            countIndex = Wordcount;
            if (gridPosition==59) {
                helper.saveInPref("countindex60", countIndex);
            }
            // Example: a stored count of 14 becomes 15 on a correct answer, so this test fails and
            // the stage ends; counts 1 to 14 load the next word instead.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();
                helper.saveInPref("unlock60",1);
            }

        } else {
            helper.wrongCustome();
            // The same guess_words is applied again, so the buttons show the same letters for
            // another try.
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
     * Puts the first five characters on the five buttons, so "ABCDE" puts A on one and E on five;
     * a shorter string makes substring throw StringIndexOutOfBoundsException.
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
     * Element 0, trimmed, becomes the answer and element 1, trimmed, the button letters, so the
     * array needs at least two entries.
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
            // Example: tapping btn_one while it shows no text runs btn_two's check instead,
            // placing and disabling two.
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
     * Clears all five boxes, restores the clr_chng background and re-enables every button, ready
     * for the next attempt.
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
     * If no interstitial has loaded, Conglatulatios opens at once and this activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_60.this, Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // Closing a shown interstitial leads to the same Conglatulatios screen, so the player
        // reaches it either way.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_60.this, Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }


}
