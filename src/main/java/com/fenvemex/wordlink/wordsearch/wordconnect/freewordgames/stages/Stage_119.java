/*
 * Runs one six-letter word stage. The player taps letter buttons, and each tap copies that
 * button's letter into the next empty answer box. The sixth tap compares the assembled word with
 * the expected answer, which getValFromDb takes from levelHandler along with the letters that
 * setRandomWord spreads over the buttons. The shared fields et_box_index and Wordcount carry
 * progress between taps and guesses. A right guess loads the next word and a wrong one refills the
 * same letters; either way emptyEdit clears the boxes 100 ms later. After 15 right guesses the
 * stage writes "unlock119" and moves to Conglatulatios.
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

public class Stage_119 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    Button one, two, three, four, five, six;
    /**
     * org_val holds the expected answer and guess_words the six letters shown on the buttons, both
     * refreshed by getValFromDb.
     */
    String org_val = "", guess_words = "";
    int tries = 0, ty = 0;
    /**
     * Wordcount counts right guesses toward the 15 that end the stage; et_box_index is the 1-based
     * box the next letter goes into, and 7 means all six are full.
     */
    int Wordcount = 0, Wordcount3 = 0, et_box_index = 1;
    String check = "";
    int click = 0;
    String Original = "";
    utils helper;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    int gridPosition = 0, countIndex = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        //Insterstial Add SetUP
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        // banner Setup
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner));

        // The view found in the layout replaces the AdView built just above, so the banner that
        // loads is the layout's one.
        mAdView = (AdView) findViewById(R.id.adView);

        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Each callback only defers to the base AdListener, so banner events change no game state.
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

        // Widgets must be bound before getValFromDb, because it writes letters onto the buttons.
        setWidgets();
        getValFromDb();


    }

    private void setBoxVal(String val) {
        // Boxes fill strictly left to right, and each branch writes its box and advances the
        // index; for example, index 5 puts the letter in et_five and moves to 6.
        if (et_box_index == 1) {
            et_box_index += 1;
            et_one.setText(val);

        } else if (et_box_index == 2) {

            et_box_index += 1;
            et_two.setText(val);

        } else if (et_box_index == 3) {

            et_box_index += 1;
            et_three.setText(val);

        } else if (et_box_index == 4) {

            et_box_index = 5;
            et_four.setText(val);

        } else if (et_box_index == 5) {

            et_box_index = 6;
            et_five.setText(val);

        } else if (et_box_index == 6) {

            // Index 7 matches no branch, so taps before the index is reset place no letter.
            et_box_index = 7;
            et_six.setText(val);

            // The comparison runs right after the sixth letter, while all six boxes still hold
            // text.
            compareTask();

            // Clearing waits 100 ms so the full word stays visible briefly before the boxes empty
            // and the buttons re-enable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }

    private void compareTask() {

        String st1 = et_one.getText().toString();
        st1 = st1 + et_two.getText().toString();
        st1 = st1 + et_three.getText().toString();
        st1 = st1 + et_four.getText().toString();
        st1 = st1 + et_five.getText().toString();
        st1 = st1 + et_six.getText().toString();

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only when the stored grid position is 118 is the count resumed from "countindex119" and
        // saved back, so progress outlives the activity; otherwise Wordcount starts at 0 with each
        // new activity.
        if (gridPosition == 118) {
            Wordcount = helper.getIntFrompref("countindex119");
        }
        // Case is ignored, so a typed "Stream" matches an answer of "STREAM".
        if (st1.equalsIgnoreCase(org_val)) {


            Wordcount++;
            countIndex = Wordcount;

            if (gridPosition == 118) {
                helper.saveInPref("countindex119", countIndex);
            }

            // For example, a stored count of 14 plus this right guess gives 15, which is not below
            // 15, so the stage ends instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                // finish() inside adInters does not return from this method, so the unlock flag
                // below is still written.
                adInters();

                helper.saveInPref("unlock119", 1);

            }

        } else {
            // A wrong guess restores the same letters and restarts at the first box; together with
            // the delayed clear posted by setBoxVal, emptyEdit runs twice.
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
     * Each of the first six characters goes to one button, so a string shorter than six throws
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String rand_dub_wrd) {

        one.setText(rand_dub_wrd.substring(0, 1));
        two.setText(rand_dub_wrd.substring(1, 2));
        three.setText(rand_dub_wrd.substring(2, 3));
        four.setText(rand_dub_wrd.substring(3, 4));
        five.setText(rand_dub_wrd.substring(4, 5));
        six.setText(rand_dub_wrd.substring(5, 6));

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

        //------------button clicks------------------
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);


    }

    private void getValFromDb() {

        // Index 0 of the returned array is the answer and index 1 the letters to show, so the
        // array needs at least two entries.
        String current_words[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = current_words[0].trim();
        guess_words = current_words[1].trim();
        setRandomWord(guess_words);


    }


    @Override
    public void onClick(View v) {

        // a button with empty text falls through to the next button's case
        switch (v.getId()) {
            // Each case places its letter, then darkens and disables the button so that letter
            // cannot be used twice in one guess.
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
     * Undoes what onClick did to the buttons and empties every answer box, making the stage ready
     * for the next guess.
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

    public void adInters() {

        // If the ad is ready it is shown and the move to Conglatulatios waits for the ad to close;
        // otherwise the move happens at once.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(this, Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // When the shown ad is closed, this listener starts Conglatulatios and finishes the stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_119.this, Conglatulatios.class);
                startActivity(i);
                finish();

            }
        });

    }

}
