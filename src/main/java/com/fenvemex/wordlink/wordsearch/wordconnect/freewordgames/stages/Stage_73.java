/*
 * Runs one five-letter word stage: five letter buttons are filled from the level data, each tap
 * copies a letter into the next of five boxes, and filling the fifth box checks the word against
 * the answer without regard to case. A correct word raises a counter and loads the next word, and
 * a wrong one puts the same letters back. The counter is kept in preferences under "countindex73"
 * when the saved grid position is 72. After 15 correct words the stage sets "unlock73" and opens
 * the congratulations screen, showing an interstitial ad first if one has loaded.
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

public class Stage_73 extends AppCompatActivity implements View.OnClickListener {
    Button one, two,three,four,five;
    TextView et_one,et_two,et_three,et_four,et_five;
    LinearLayout liner1;
    LinearLayout liner2;

    Context ctx;
    ImageView HintBtn;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;
    String org_val = "";
    String guess_words = "";
    utils helper;
    int tries = 0;
    /**
     * Words solved in this stage; reaching 15 ends it.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Box that the next tapped letter goes into, from 1 to 5; compareTask sets it back to 1 after
     * a wrong word or a correct word below the goal.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The five-box layout supplies the buttons, boxes and banner view looked up below, so it
        // must be set before any findViewById call.
        setContentView(R.layout.activity_stage_5_box);

        mInterstitialAd1 = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));

        // Load ads into Interstitial Ads
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView mAdViews = new AdView(this);
        mAdViews.setAdSize(AdSize.BANNER);
        mAdViews.setAdUnitId(getString(R.string.banner));

        // Getting AdViews into Banner ads.
        mAdView = (AdView)findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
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

        // helper must exist before compareTask uses preferences, and setWidgets must run before
        // getValFromDb because setRandomWord writes into the buttons it looks up.
        helper=new utils(Stage_73.this);
        setWidgets();

        getValFromDb();
    }

    /*
     * Puts the tapped letter into the next empty box; when the last box is filled the word is checked.
     */
    private void setBoxVal(String temp) {

        // Each branch fills one box and advances the index, so five taps fill boxes one to five in
        // order.
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(temp);
        }
        else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(temp);
        }
        else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(temp);
        }
        else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(temp);
        }
        else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(temp);
            // The word is checked as soon as the fifth letter is set, and the delayed emptyEdit
            // clears the boxes and re-enables the buttons about 100 ms later.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /*
     * Compares the entered word with the answer and tracks the stage progress.
     */
    private void compareTask() {

        // Joins the five box texts, e.g. "P","L","A","N","T" gives "PLANT", which matches an
        // answer of "plant" because the comparison ignores case.
        String temp = et_one.getText().toString()+et_two.getText().toString();
        temp = temp+et_three.getText().toString();
        temp=temp+et_four.getText().toString();
        temp=temp+et_five.getText().toString();

        gridPosition =helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at saved grid position 72 is the count reloaded from preferences before each check;
        // otherwise the in-memory count, starting at 0, is used.
        if (gridPosition==72){
            Wordcount=helper.getIntFrompref("countindex73");
        }
        if (temp.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==72){
                helper.saveInPref("countindex73", countIndex);
            }
            // Example: with 14 solved, a correct word makes the count 15, which fails this test,
            // so the stage ends instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();

                // Marks the stage as unlocked in preferences once 15 words are solved.
                helper.saveInPref("unlock73", 1);
            }

        } else {

            helper.wrongCustome();
            // After a wrong word the same letter set is put back on the buttons, in the same
            // order, for another try.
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
     * Spreads the first five characters of the letter string over the buttons, e.g. "TNLPA" gives
     * T, N, L, P, A; a string shorter than five characters makes substring throw.
     */
    private void setRandomWord(String ran_word) {
        one.setText(ran_word.substring(0,1));
        two.setText(ran_word.substring(1,2));
        three.setText(ran_word.substring(2,3));
        four.setText(ran_word.substring(3,4));
        five.setText(ran_word.substring(4,5));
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

    private void getValFromDb() {

        // Element 0 of the level entry is the answer and element 1 the letters to offer; both are
        // trimmed so stray spaces do not shift the split or fail the comparison.
        String[] strSplitted = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = strSplitted[0].trim();
        guess_words = strSplitted[1].trim();
        setRandomWord(guess_words);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_one:
                // A button that still shows a letter passes it to setBoxVal and is then darkened
                // and disabled, so each letter is used once per attempt until emptyEdit re-enables
                // it.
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all five boxes, restores the normal button background and enables every button; the
     * box index is reset by compareTask, not here.
     */
    public void emptyEdit() {


        this.et_one.setText("");
        this.et_two.setText("");
        this.et_three.setText("");
        this.et_four.setText("");
        this.et_five.setText("");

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
    public void adInters() {
        // Show the interstitial if it is loaded, otherwise go straight to the congratulations screen
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }  else {
            startActivity(new Intent(Stage_73.this,Conglatulatios.class));
            finish();
        }
        // The listener is attached after show(); its onAdClosed opens the congratulations screen
        // and finishes this stage, so the ad path and the no-ad path end on the same screen.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent intent = new Intent(Stage_73.this,Conglatulatios.class);
                startActivity(intent);
                finish();
            }

        });
    }
}
