/*
 * Runs one six-letter word stage: the buttons hold the current puzzle's letters, and each tap
 * moves a letter into the next of six answer boxes. When the sixth box is filled, the boxes are
 * joined and matched, ignoring case, against the answer from levelHandler. A match moves on to a
 * new word pair; a miss restores the same letters and empties the boxes. The fifteenth match saves
 * an unlock flag and leads to Conglatulatios, with an interstitial first when one is ready. The
 * solved count is stored in preferences only when the saved grid position is 121, which lets the
 * stage resume from it.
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

public class Stage_122 extends AppCompatActivity implements View.OnClickListener {

    ImageView HintBtn;
    /**
     * Requested in onCreate so it may have loaded by the time the stage ends; adInters checks
     * isLoaded before showing it.
     */
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;
    utils helper;
    Button one,two,three,four,five,six;
    TextView et_one,et_two,et_three,et_four,et_five,et_six;
    /**
     * Expected answer, taken by getValFromDb from index 0 of the level words and checked against
     * the six boxes.
     */
    String org_val = "";
    /**
     * Source of the button letters, index 1 of the level words; only its first six characters are
     * used, and it must have six.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Wordcount holds the words solved so far. et_box_index names the box the next tap fills, from
     * 1 to 6, and becomes 7 when the sixth is filled.
     */
    int Wordcount = 0, Wordcount3 = 0, et_box_index = 1,ty=0;
    String check = "";
    int click = 0;
    LinearLayout liner1, liner2;

    String Original = "";
    int gridPosition = 0;
    /**
     * Mirror of Wordcount that is saved under "countindex122".
     */
    int countIndex = 0;

    /**
     * Starts the ad loads, then binds the views before getValFromDb, since getValFromDb sets text
     * on the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        mInterstitialAd1=new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView view = new AdView(this);
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Loads the layout's banner; the listener overrides do nothing beyond calling the
        // superclass.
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
        setWidgets();
        getValFromDb();
    }

    /**
     * Places a letter into box number et_box_index and moves the index on. At 7 no branch applies,
     * so extra taps are dropped until compareTask resets the index to 1.
     */
    private void setBoxVal(String value) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(value);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(value);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(value);
        }
        else if (et_box_index == 4) {
            et_box_index=5;
            et_four.setText(value);
        }
        else if (et_box_index == 5) {
            et_box_index=6;
            et_five.setText(value);
        }
        else if (et_box_index == 6) {
            et_box_index=7;
            et_six.setText(value);
            // Judges the complete word, then clears after 100 ms. That clear runs after onClick
            // has darkened and disabled the last-tapped button, so that button comes back enabled.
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
     * Builds the word box by box, for example "S","T","R","E","A","M" into "STREAM", and compares
     * it with org_val ignoring case, so "stream" also matches.
     */
    private void compareTask() {
        String word_withSpace = et_one.getText().toString() + et_two.getText().toString();
        String word1_withSpace = word_withSpace + et_three.getText().toString();
        String word2_withSpace = word1_withSpace + et_four.getText().toString();
        String wordS_withSpace = word2_withSpace + et_five.getText().toString();
        String wordSix_withSpace = wordS_withSpace + et_six.getText().toString();
        // The count is read back from preferences only at grid position 121, overwriting the
        // in-memory value so progress carries over between visits. Elsewhere Wordcount starts at 0
        // with every new activity.
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition==121){
            Wordcount=helper.getIntFrompref("countindex122");
        }

        if (wordSix_withSpace.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;
            if(gridPosition==121) {
                helper.saveInPref("countindex122", countIndex);
            }


            // Below fifteen, the stage plays the success feedback and loads the next pair. A saved
            // 14 plus this match makes 15, which ends the stage through adInters.
            if (Wordcount<15){
                helper.trueCustome();
                getValFromDb();
                // Resets the index so the new word can be entered; otherwise setBoxVal would
                // ignore every tap.
                et_box_index=1;
            }else {


                adInters();
                // Saved after adInters, and still reached when adInters calls finish(), because
                // finish() does not return early from this method.
                helper.saveInPref("unlock122",1);

            }
        } else {
            // On a wrong word the same letters are restored, the index goes back to the first box,
            // and the boxes are emptied 100 ms later.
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
     * Button i+1 gets character i for i from 0 to 5. Fewer than six characters throws
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
        five.setText(guess_words.substring(4, 5));
        six.setText(guess_words.substring(5, 6));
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

    /**
     * Reads the current pair from levelHandler for Constants.BUNDLE_LEVEL. At least two entries
     * are needed, answer then letters, and each is trimmed.
     */
    private void getValFromDb() {
        String guess_words1[];
        guess_words1 = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = guess_words1[0].trim();
        guess_words = guess_words1[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        // A button with empty text falls through to the next case
        switch (v.getId()) {

            // For example, when btn_one is blank and btn_two shows "K", tapping btn_one enters "K"
            // and disables btn_two.
            case R.id.btn_one:
                // A non-empty button passes its letter to setBoxVal, then darkens and disables
                // itself, so it cannot be used twice in one attempt.
                if (!("".equals(one.getText().toString()))){
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!("".equals(two.getText().toString()))) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!("".equals(three.getText().toString()))){
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!("".equals(four.getText().toString()))) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);

                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!("".equals(five.getText().toString()))) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            case R.id.btn_six:
                if (!("".equals(six.getText().toString()))) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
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
     * Returns the boxes and buttons to their starting look and enables every button again. The box
     * index is not touched here; compareTask resets it.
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
     * Ends the stage: shows the interstitial when loaded, otherwise opens Conglatulatios
     * immediately and finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()){
            mInterstitialAd1.show();
        }
        else {
            Intent it=new Intent(Stage_122.this,Conglatulatios.class);
            startActivity(it);
            finish();
        }
        // Set after show(); closing the displayed ad opens Conglatulatios and finishes, matching
        // the path taken when no ad was loaded.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent it=new Intent(Stage_122.this,Conglatulatios.class);
                startActivity(it);
                finish();
            }
        });
    }
}
