/*
 * Runs one four-letter word puzzle: tapping a letter button copies its letter into the next empty
 * slot, and the button is darkened and disabled. When the fourth slot is filled, compareTask joins
 * the slots and checks them against the answer loaded from levelHandler. A correct word loads the
 * next one. A wrong word puts the letters back on the buttons. After 15 correct words, the level
 * is flagged as unlocked and the player moves to Conglatulatios, through an interstitial ad when
 * one has loaded. The fields et_box_index and Wordcount carry the state between taps and words.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class Stage_9 extends AppCompatActivity implements View.OnClickListener {
    ImageView HintBtn;
    TextView et_one, et_two, et_three, et_four;
    utils helper;
    /**
     * org_val is the answer the slots are compared with; guess_words holds the letters spread over
     * the buttons, one character each.
     */
    String org_val = "", guess_words = "";
    /**
     * et_box_index is the slot the next tap fills (1 to 4); 5 means every slot is full, and
     * setBoxVal ignores taps until compareTask resets it to 1. Wordcount counts correct words
     * toward the 15 that end the level.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0,et_box_index = 1,ty=0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition=0;
    int countIndex=0;
    Button one, two, three, four;
    Context ctx;
    LinearLayout liner2,liner1;
    private com.google.android.gms.ads.AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;

    public Stage_9() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stage1);

        // The interstitial starts loading here so that it may be ready by the time the level is
        // finished; adInters only shows it if isLoaded() is true.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner that is displayed is the adView from the layout, and it is the one that gets
        // the request and listener below.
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
        // helper must exist before any tap reaches compareTask, which uses it for preferences and
        // for the right and wrong feedback.
        helper = new utils(this);

        setWidgets();
        // Loads the first word and its letters onto the buttons.
        getValFromDb();
    }

    /// set button text values to textview
    private void setBoxVal(String buttonText) {

                // Fills the slots strictly left to right: taps on the first three slots only
                // advance the index; the fourth tap triggers the check.
                if (et_box_index == 1) {
                    et_box_index++;
                    et_one.setText(buttonText);
                } else if (et_box_index == 2) {
                    et_box_index++;
                    et_two.setText(buttonText);
                } else if (et_box_index == 3) {
                    et_box_index++;
                    et_three.setText(buttonText);
                } else if (et_box_index == 4) {
                    // Setting the index to 5 makes further taps fill nothing while the word is
                    // judged.
                    et_box_index = 5;
                    et_four.setText(buttonText);
                    compareTask();
                    // The 100 ms delay lets the fourth letter appear before the slots are cleared
                    // and the buttons re-enabled. This runs after both a correct and a wrong word.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emptyEdit();
                        }
                    }, 100);
                }

    }

    /// comapre values from db to buttton entered values
    private void compareTask() {

        // Slots are joined in display order, so tapping "T", "A", "C", "O" gives "TACO"; an empty
        // slot adds nothing.
        String Total_txt = et_one.getText().toString();
        Total_txt += et_two.getText().toString();
        Total_txt += et_three.getText().toString();
        Total_txt += et_four.getText().toString();


        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);

        // At grid position 8, the count is read back from the "countindex9" preference. This
        // replaces the in-memory value, so progress saved earlier carries over.
        if(gridPosition==8)
        {
            Wordcount=helper.getIntFrompref("countindex9");

        }


        // The comparison ignores case, so "taco" typed against "TACO" counts as correct.
        if (Total_txt.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex=Wordcount;

            if (gridPosition == 8) {
                helper.saveInPref("countindex9", countIndex);
            }

        // For example, a saved count of 14 plus this word gives 15, which is not below 15, so the
        // level ends here instead of loading another word.
        if (Wordcount < 15) {

                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

                } else {

                // Leaves the stage and sets the "unlock9" flag in preferences. et_box_index stays
                // 5, so taps made before the activity closes fill nothing.
                adInters();
                helper.saveInPref("unlock9", 1);


            }


        } else {

            // if false entered
            helper.wrongCustome();
            // On a wrong answer, the same letters are put back on the buttons and the index is
            // reset so the player can try again.
            setRandomWord(guess_words);
            et_box_index = 1;

            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }


    /// set guess words to buttons
    private void setRandomWord(String w) {
        // guess_words must have at least four characters or substring throws
        // StringIndexOutOfBoundsException; anything after the fourth character is never shown.
        one.setText(w.substring(0, 1));
        two.setText(w.substring(1, 2));
        three.setText(w.substring(2, 3));
        four.setText(w.substring(3, 4));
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

    /// get values from db
    private void getValFromDb() {

        // The lookup is keyed by Constants.BUNDLE_LEVEL. Element 0 is taken as the answer and
        // element 1 as the button letters, so the array needs at least two entries. Trimming drops
        // surrounding spaces, which would otherwise break the length-4 substring calls and the
        // comparison.
        String[] str = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = str[0].trim();
        guess_words = str[1].trim();
        setRandomWord(guess_words);
    }



    ////// on button click listener
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_one:

                // A button is only used while it still shows a letter. After its letter is sent to
                // a slot, it is darkened and disabled so the same letter cannot be used twice in
                // one attempt.
                if(!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:

                if(!"".equals(two.getText().toString())) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:

                if(!"".equals(three.getText().toString())) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:

                if(!"".equals(four.getText().toString())) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /// empty editext
    public void emptyEdit() {
        // Restores the start of an attempt: empty slots and four enabled buttons with their normal
        // background. It does not touch et_box_index; compareTask resets that.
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

    /// disable button
    public void enableFalse() {

        // Puts all four buttons into the same darkened, disabled state that a single tapped button
        // gets in onClick.
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        four.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);
    }



    public void adInters()
    {
/// call intertrial ads
        if (mInterstitialAd1.isLoaded()) {
            // If the ad is ready, it is shown and the activity stays open until the listener below
            // reacts to the ad being closed.
            mInterstitialAd1.show();
        } else {

            // If no ad has loaded yet, the player goes straight to Conglatulatios and this stage
            // is finished.
            Intent intent = new Intent(this, Conglatulatios.class);
            startActivity(intent);
            this.finish();
        }
        mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
                // Closing the ad leads to the same Conglatulatios screen and finishes this stage,
                // so both paths end in the same place.
                Intent intent = new Intent(Stage_9.this, Conglatulatios.class);
                startActivity(intent);
                Stage_9.this.finish();
            }
        });

    }

}
