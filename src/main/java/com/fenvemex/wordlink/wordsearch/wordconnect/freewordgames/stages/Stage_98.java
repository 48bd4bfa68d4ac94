/*
 * Plays one five-letter word stage: the level handler's letters fill five buttons, each tap moves
 * a letter into the next free box, and the fifth letter triggers a check against the answer.
 * onCreate requests the interstitial and banner, binds the views and loads the first word pair,
 * and the fields et_box_index, Wordcount, org_val and guess_words hold the state between taps.
 * Right answers load new pairs until 15 are counted, which sets the unlock flag and hands off to
 * the congratulations screen through adInters. Wrong answers restore the same letters and empty
 * the boxes.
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

public class Stage_98 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
    /**
     * org_val is the answer and guess_words the letters for the buttons, both set by getValFromDb.
     */
    String org_val = "", guess_words = "";
    Context ctx;

    ImageView HintBtn;
    Button one, two, three, four, five;
    LinearLayout liner1, liner2;
    String check = "";
    int click = 0;
    AdRequest adRequest;
    utils helper;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    /**
     * et_box_index, running from 1 to 5, picks the box the next tap fills; Wordcount is the number
     * of correct words, compared with 15 in compareTask.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0, gridPosition = 0, countIndex=0;
    String Original = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        //intializing Intertial and building the request
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();
        // Loading starts here so that adInters, at the end of the stage, can find the ad ready.
        mInterstitialAd1.loadAd(interstitialRequest);
        //intializing Banner and building the request
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The layout's banner is the one that gets the request and the listener, whose callbacks
        // only call the base class.
        mAdView = (AdView) findViewById(R.id.adView);
        //intializing the adView
        //building the banner request
        adRequest = new AdRequest.Builder().build();
        //loading th banner
        mAdView.loadAd(adRequest);
        //listing the ad to determine whether its loaded or failed or what...........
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

        // Views are bound before getValFromDb sets letters on them, and helper is created before
        // any tap reaches compareTask.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills the box given by et_box_index and moves the index on. From 4 it goes to 5 and no
     * further, so the fifth tap fills the last box, runs compareTask and schedules emptyEdit after
     * 100 ms. Example: with the index at 2, a tap on R fills et_two and makes the index 3.
     */
    private void setBoxVal(String s) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(s);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(s);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(s);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(s);
        } else if (et_box_index == 5) {
            et_box_index = 5;
            et_five.setText(s);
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
     * Builds the word from the five boxes in order and matches it against org_val without regard
     * to case, so a, p, p, l, e equals Apple.
     */
    private void compareTask() {
        String par1 = et_one.getText().toString() + et_two.getText().toString();
        String par2 = par1 + et_three.getText().toString();
        String par3 = par2 + et_four.getText().toString();
        String Find = par3 + et_five.getText().toString();
        // Only under stored grid position 97 is Wordcount replaced by the value saved for this
        // stage; otherwise the count stays in memory from 0.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 97) {
            Wordcount = helper.getIntFrompref("countindex98");
        }
        if (Find.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            // The count is written to countindex98 under the same grid condition; a saved 9
            // becomes 10 after one more correct word.
            if (gridPosition == 97) {
                helper.saveInPref("countindex98", countIndex);
            }

            // Under 15 the player gets success feedback, a new pair and the index back at 1. The
            // fifteenth word calls adInters and then stores unlock98 as 1, leaving the index at 5.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                adInters();

                helper.saveInPref("unlock98", 1);
            }

        } else {

            // On a mismatch the buttons get the same letters again, the index returns to 1, and
            // another emptyEdit is posted next to the one from setBoxVal.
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
     * Spreads the first five characters over the buttons in order; fewer than five characters make
     * substring throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String sub_string) {
        one.setText(sub_string.substring(0, 1));
        two.setText(sub_string.substring(1, 2));
        three.setText(sub_string.substring(2, 3));
        four.setText(sub_string.substring(3, 4));
        five.setText(sub_string.substring(4, 5));
    }


    /**
     * Looks up the buttons and boxes, and makes this activity the click listener of all five
     * buttons.
     */
    private void setWidgets() {
        this.one=(Button)findViewById(R.id.btn_one);
        this.two=(Button)findViewById(R.id.btn_two);
        this.three=(Button)findViewById(R.id.btn_three);
        this.four=(Button)findViewById(R.id.btn_four);
        this.five=(Button)findViewById(R.id.btn_five);

        this.et_one=(TextView)findViewById(R.id.et_one);
        this.et_two=(TextView)findViewById(R.id.et_two);
        this.et_three=(TextView)findViewById(R.id.et_three);
        this.et_four=(TextView)findViewById(R.id.et_four);
        this.et_five=(TextView)findViewById(R.id.et_five);

        this.one.setOnClickListener(this);
        this.two.setOnClickListener(this);
        this.three.setOnClickListener(this);
        this.four.setOnClickListener(this);
        this.five.setOnClickListener(this);

    }


    /**
     * The handler's array for Constants.BUNDLE_LEVEL must hold at least two strings: index 0,
     * trimmed, is the answer and index 1, trimmed, the letters. It runs at start and after every
     * correct word under the limit.
     */
    private void getValFromDb() {
        String[] currentWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        this.org_val = currentWords[0].trim();
        this.guess_words = currentWords[1].trim();

        setRandomWord(guess_words);
    }


    /**
     * Disabling and darkening a button after its letter is placed stops the same letter from going
     * in twice until emptyEdit runs. For instance, an empty btn_three tap carries on to btn_four
     * and uses its letter.
     */
    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId()){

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

                }
                // btn_five has no next case, so this break closes the switch in both branches.
                break;

        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Resets the round: empties the boxes and gives all five buttons the clr_chng background and
     * their enabled state back. The box index is reset by compareTask, not here.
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
     * If the ad hasn't loaded, the stage opens Conglatulatios and finishes at once. Otherwise the
     * ad is shown and the listener opens Conglatulatios and finishes when the ad is closed.
     */
    public void adInters() {
        //show interstitial add and then call cong...
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }
        else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        //show interstial ad and then conglts
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent myIntent=new Intent(Stage_98.this, Conglatulatios.class);
                startActivity(myIntent);
                finish();
            }
        });
    }
}
