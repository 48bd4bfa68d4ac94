/*
 * Runs a five-letter word stage. The letters of a scrambled word sit on five buttons, and each tap
 * copies a letter into the next of five boxes. When the fifth box fills, the joined letters are
 * compared, ignoring case, with the target word from levelHandler: a correct guess counts toward a
 * goal of 15 and loads the next word, while a wrong one puts the same letters back. The click
 * handler, setBoxVal and compareTask share et_box_index, Wordcount, org_val and guess_words.
 * Reaching 15 saves an unlock flag and opens Conglatulatios, after the interstitial ad when it has
 * loaded.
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

public class Stage_79 extends AppCompatActivity implements View.OnClickListener {

    Context ctx;
    TextView et_one,et_two,et_three,et_four,et_five;
    Button one,two,three,four,five;
    /**
     * Target word that compareTask checks the five boxes against; guess_words holds the scrambled
     * letters laid out on the buttons.
     */
    String org_val="";
    String guess_words="";
    int tries=0;
    /**
     * Count of correct words toward the goal of 15; at grid position 78 it is reloaded from
     * preferences before each comparison, otherwise it starts at 0 for each activity instance.
     */
    int Wordcount=0;
    int Wordcount3=0;
    /**
     * 1-based index of the next box setBoxVal fills; compareTask sets it back to 1 after every
     * comparison.
     */
    int et_box_index=1;
    int ty=0;
    String check="";
    int click=0;
    String Original="";int gridPosition=0;
    private InterstitialAd mInterstitialAd1;int countIndex=0;
    utils helper;
    private AdView mAdView;
    AdRequest adRequest;
    LinearLayout liner1,liner2;

    ImageView HintBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // The interstitial starts loading at creation so it has time to be ready when the 15th
        // correct word calls adInters.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);
        AdView ad = new AdView(this);
        ad.setAdSize(AdSize.BANNER);
        ad.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        // helper has to exist before getValFromDb runs, and setWidgets has to run first too,
        // because setRandomWord writes onto the buttons.
        helper=new utils(this);
        setWidgets();
        getValFromDb();
    }


    /**
     * Fills the boxes in order from 1 to 5; filling the fifth runs the comparison and then clears
     * the boxes 100 ms later.
     */
    private void setBoxVal(String s) {
        if(et_box_index==1){
            et_box_index=et_box_index+1;
            et_one.setText(s);
        }else if(et_box_index==2){
            et_box_index=et_box_index+1;
            et_two.setText(s);
        }else if(et_box_index==3){
            et_box_index=et_box_index+1;
            et_three.setText(s);
        }else if(et_box_index==4){
            et_box_index=et_box_index+1;
            et_four.setText(s);
        }else if(et_box_index==5){
            // The index stays at 5 here; compareTask sets it back to 1 whichever way the guess
            // goes.
            et_box_index=5;
            et_five.setText(s);
            compareTask();
            // The delay lets the click handler finish darkening and disabling the fifth button
            // before emptyEdit re-enables all buttons; run at once, the reset would come first and
            // the last button would stay disabled.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask() {
        String str=(et_one.getText().toString()+et_two.getText().toString());
        String str1=(str+et_three.getText().toString());
        String str2=(str1+et_four.getText().toString());
        String str3=(str2+et_five.getText().toString());

        // Progress is kept across sessions only at grid position 78: for example, a stored count
        // of 14 plus this correct word gives 15, which ends the stage.
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition==78){
            Wordcount=helper.getIntFrompref("countindex79");
        }
        if(str3.equalsIgnoreCase(org_val))
        {
            Wordcount=Wordcount+1;
            countIndex=Wordcount;
            if(gridPosition==78){
                helper.saveInPref("countindex79",countIndex);
            }
            // Below 15 the next word is loaded; on the 15th the interstitial or the Conglatulatios
            // screen follows, and unlock79 is stored as 1.
            if(Wordcount<15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }else{

                adInters();
                helper.saveInPref("unlock79",1);
            }
        }
        else {
            helper.wrongCustome();
            // A wrong guess shows the same letters again so the player retries the same word.
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Puts one letter on each button; word needs at least five characters, otherwise substring
     * throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String word) {

        one.setText(word.substring(0,1));
        two.setText(word.substring(1,2));
        three.setText(word.substring(2,3));
        four.setText(word.substring(3,4));
        five.setText(word.substring(4,5));
    }

    private void setWidgets() {
        one=(Button)findViewById(R.id.btn_one);
        two=(Button)findViewById(R.id.btn_two);
        three=(Button)findViewById(R.id.btn_three);
        four=(Button)findViewById(R.id.btn_four);
        five=(Button)findViewById(R.id.btn_five);
        et_one=(TextView) findViewById(R.id.et_one);
        et_two=(TextView) findViewById(R.id.et_two);
        et_three=(TextView) findViewById(R.id.et_three);
        et_four=(TextView) findViewById(R.id.et_four);
        et_five=(TextView) findViewById(R.id.et_five);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
    }
    /**
     * Reads the current level's words: element 0 is the answer and element 1 the scrambled
     * letters, both trimmed, so the array must hold at least two entries.
     */
    private void getValFromDb() {
        String  arr[]=levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val=arr[0].trim();
        guess_words=arr[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * Each tap on a non-empty letter sends it to setBoxVal before its button is darkened and
     * disabled, so a letter can be used only once per attempt.
     */
    @Override
    public void onClick(View view) {

        // A button without a letter falls through to the next case
        switch (view.getId()){
            case R.id.btn_one:
                if(!"".equals(one.getText().toString())){
                    setBoxVal(one.getText().toString());
                    //Highlight button & disable
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:

                if(!"".equals(two.getText().toString())){
                    setBoxVal(two.getText().toString());
                    //Highlight button & disable
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:

                if(!"".equals(three.getText().toString())){
                    setBoxVal(three.getText().toString());
                    //Highlight button & disable
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:

                if(!"".equals(four.getText().toString())){
                    setBoxVal(four.getText().toString());
                    //Highlight button & disable
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:

                if(!"".equals(five.getText().toString())){
                    setBoxVal(five.getText().toString());
                    //Highlight button & disable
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
     * Restores the stage for a new attempt: empty boxes, and all five buttons back to their normal
     * background and enabled.
     */
    public void emptyEdit(){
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
     * When the ad has loaded it is shown, and the listener below opens Conglatulatios once the ad
     * is closed; when it has not loaded, the activity moves on at once and finishes.
     */
    public void adInters(){


        if (mInterstitialAd1.isLoaded()){
            mInterstitialAd1.show(); }
        else { Intent intent = new Intent(this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {

                Intent intent = new Intent(Stage_79.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });

    }

}
