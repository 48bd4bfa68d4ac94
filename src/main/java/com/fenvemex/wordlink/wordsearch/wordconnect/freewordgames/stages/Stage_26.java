/*
 * Runs a four-letter word stage. The player taps four scrambled letter buttons to fill four boxes,
 * and after the fourth tap the joined letters are compared with the answer fetched for the current
 * level. onCreate requests an interstitial ad and a banner ad, binds the views and loads the first
 * word pair. Each tap goes from onClick into setBoxVal. The last box triggers compareTask and a
 * delayed emptyEdit that resets the board. After fifteen correct words, adInters moves on to
 * Conglatulatios and an unlock flag is stored. The word count is restored and saved only while the
 * stored grid position equals 25.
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

public class Stage_26 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four;
    String org_val = "", guess_words = "";
    int tries = 0;
    /**
     * Wordcount is the number of words solved, and 15 finishes the stage. While the grid position
     * is 25 it is refreshed from countindex26 on every check; otherwise it begins at 0 in each
     * activity instance.
     */
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * Holds the next box to fill, from 1 to 4. The fourth letter sets it to 5, which matches no
     * branch in setBoxVal, so taps fill nothing until compareTask sets it back to 1. After the
     * fifteenth word it is never reset.
     */
    int et_box_index = 1;
    Button one, two, three, four;
    private InterstitialAd mInterstitialAd1;
    int ty = 0;

    String check = "";
    utils helper;
    int click = 0;
    String Original = "";
    Context ctx;
    LinearLayout liner1;
    LinearLayout liner2;
    ImageView HintBtn;
    private AdView mAdView;
    AdRequest adRequest;
    int gridPosition=0;
    int countIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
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
        helper = new utils(Stage_26.this);
        // The buttons must be bound here before getValFromDb puts letters on them.
        setWidgets();
        getValFromDb();


    }

    /**
     * The first three taps only place a letter and advance the index.
     */
    private void setBoxVal(String btnTxt) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(btnTxt);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(btnTxt);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(btnTxt);

        } else if (et_box_index == 4) {
            // The fourth letter completes the guess, so the check runs right away. The board is
            // cleared 100 ms later, so the word is briefly visible and the clear comes after
            // onClick disables the final button.
            et_box_index = 5;
            et_four.setText(btnTxt);

            compareTask();
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    /**
     * Joins the four box texts in order. For example W, O, R, D becomes WORD, which equals word
     * because the comparison ignores case.
     */
    private void compareTask() {
        String etword = et_one.getText().toString() + et_two.getText().toString();
        String etword2 = etword + et_three.getText().toString();
        String etword3 = etword2 + et_four.getText().toString();

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // saved progress is only used when this stage sits at grid position 25
        if(gridPosition==25){
            Wordcount = helper.getIntFrompref("countindex26");

        }

        // For example, at grid position 25 with 14 stored, a correct guess makes Wordcount 15 and
        // saves it. Since 15 is not below 15, the stage ends instead of fetching another pair.
        if (etword3.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition==25){
            helper.saveInPref("countindex26", countIndex);}
            // Below 15, the next word pair is loaded and filling starts again at the first box.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }
            else {
                adInters();
                // This is stored after adInters returns, even if it has already called finish(),
                // because finish does not stop the current method.
                helper.saveInPref("unlock26",1);

            }

        } else {
            helper.wrongCustome();

            // After a miss, the same scrambled letters are put back and filling restarts at box
            // one.
            setRandomWord(guess_words);
            et_box_index = 1;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Copies characters 0 to 3 onto the four buttons. A string with fewer than four characters
     * throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String strWord) {
        one.setText(strWord.substring(0, 1));
        two.setText(strWord.substring(1, 2));
        three.setText(strWord.substring(2, 3));
        four.setText(strWord.substring(3, 4));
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


    /**
     * Index 0 is the answer that compareTask checks, and index 1 is the scrambled letters for the
     * buttons. Both are trimmed, so surrounding spaces do not change the length or the match.
     */
    private void getValFromDb() {
        String array[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = array[0].trim();
        guess_words = array[1].trim();
        setRandomWord(guess_words);


    }


    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch ((view.getId())) {
            // The letter is placed before the button is dimmed and disabled, so on the final tap
            // the disabling happens first and the delayed emptyEdit re-enables all buttons
            // afterwards.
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
     * Empties all four boxes and gives every letter button back its normal background and enabled
     * state.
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

    /**
     * A loaded interstitial is shown, and the listener set after show() opens Conglatulatios and
     * finishes when the ad closes. An ad that is not ready yet means the activity navigates there
     * immediately.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_26.this, Conglatulatios.class);
            startActivity(i);
            finish();

        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_26.this,
                        Conglatulatios.class);
                startActivity(i);
                finish();
            }

        });
    }

}
