/*
 * Plays a word stage whose answers are five letters long, using the layout with five buttons and
 * five answer boxes. Tapping a button moves its letter into the next free box and locks the
 * button. The fifth letter compares the spelled word with the answer obtained through
 * levelHandler. Progress is kept under countindex70 when the saved grid position is 69, and utils
 * gives right or wrong feedback. Fifteen correct words store unlock70 as 1 and lead to
 * Conglatulatios, showing the interstitial first if it has loaded. Every completed attempt clears
 * the boxes after a 100 ms delay.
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

public class Stage_70 extends AppCompatActivity implements View.OnClickListener {

    ImageView HintBtn;
    Button one, two, three, four,five;
    TextView et_one, et_two, et_three, et_four,et_five;
    /**
     * org_val is the five-letter answer to spell. guess_words supplies the button letters by
     * position.
     */
    String org_val = "", guess_words = "";

    /**
     * et_box_index runs from 1 to 5 and names the box the next tap writes. Wordcount is the number
     * of words solved, and 15 ends the stage.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1;
    int ty =0;
    String check= "";
    int click = 0;
    LinearLayout liner1, liner2;
    String Original = "";
    int gridPosition=0;
    int countIndex =0;
    //AdView
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    utils helper;Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // The interstitial is requested on creation so that adInters can show it without waiting
        // when the stage is finished.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner with id adView from the layout is loaded; its listener adds nothing beyond
        // the default AdListener handling.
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
        helper = new utils(Stage_70.this);
        // The buttons must be looked up before getValFromDb, since getValFromDb immediately fills
        // them through setRandomWord.
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills boxes one to five in tap order, keyed by et_box_index. The first four branches only
     * store the letter and advance the index.
     */
    private void setBoxVal(String v) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(v);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(v);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(v);
        } else if (et_box_index == 4) {
          et_box_index = et_box_index + 1;
            et_four.setText(v);
        } else if (et_box_index == 5) {
            // The index stays at 5 after the last letter, and compareTask puts it back to 1 unless
            // this was the fifteenth solved word. The delayed emptyEdit then clears the boxes and
            // unlocks the buttons for the next attempt.
            et_box_index = 5;
            et_five.setText(v);
            compareTask();
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    emptyEdit();
                }
            }, 100);
        }

    }

    private void compareTask() {
        // The five box texts are concatenated in order, and equalsIgnoreCase lets letter case
        // differ from the stored answer.
        String check = et_one.getText().toString() + et_two.getText().toString();
        check = check + et_three.getText().toString();
        check = check + et_four.getText().toString();
        check = check + et_five.getText().toString();
        // When grid position 69 is saved, the count restarts from the stored countindex70 value,
        // so earlier progress is continued rather than lost with the activity.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition ==69) {
            Wordcount = helper.getIntFrompref("countindex70");
        }

        if (check.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition ==69) {
                helper.saveInPref("countindex70", countIndex);
            }

            // Example: the fourteenth correct word leaves the count at 14 and loads a new pair.
            // The next correct word makes it 15, which takes the else branch to adInters and saves
            // unlock70.
            if(Wordcount < 15 ) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }
            else {
                adInters();  helper.saveInPref("unlock70", 1);
            }
        }

        else {
            helper.wrongCustome();
            // After a miss the same letters are put back and the answer is kept, so the player
            // retries the same word from box one.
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
     * Maps characters 0 to 4 of the letter string onto buttons one to five. Fewer than five
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String randomWords) {
        one.setText(randomWords.substring(0, 1));
        two.setText(randomWords.substring(1, 2));
        three.setText(randomWords.substring(2, 3));
        four.setText(randomWords.substring(3, 4));
        five.setText(randomWords.substring(4, 5));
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
     * Reads the pair for Constants.BUNDLE_LEVEL. Entry 0 becomes the answer and entry 1 becomes
     * the shuffled letters, and both are trimmed before use.
     */
    private void getValFromDb() {
        String[] ss = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = ss[0].trim();
        guess_words = ss[1].trim();
        setRandomWord(guess_words);
    }



    @Override
    public void onClick(View view) {

        // a button with empty text falls through to the next case
        switch (view.getId()) {

            case R.id.btn_one:
                // Tapping a button with text sends its letter to setBoxVal and then darkens and
                // disables it, which keeps each letter to one use per attempt.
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
                }
                break;
        }

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Empties the five answer boxes and returns every button to its normal background and enabled
     * state. Box order is reset separately through et_box_index.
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
     * A loaded interstitial is shown, and the listener registered below moves to Conglatulatios
     * and finishes this activity when it is closed. Without a loaded ad, the move happens
     * immediately.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }  else {
            Intent intent = new Intent(Stage_70.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_70.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
