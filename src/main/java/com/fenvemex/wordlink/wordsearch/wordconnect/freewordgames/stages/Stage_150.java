/*
 * Runs a six-letter word-guessing round. Scrambled letters from levelHandler go onto six buttons,
 * and each tap copies one letter into the next of six boxes. Filling the sixth box triggers a
 * case-insensitive check against the answer. A correct guess raises Wordcount and loads the next
 * word; once the count reaches 15 the "unlock150" preference is saved and the activity leaves
 * through an interstitial ad or straight to Conglatulatios. A wrong guess puts the same letters
 * back and clears the boxes 100 ms later. et_box_index is shared between the tap handler and the
 * check, so it must be set back to 1 after each check or taps stop filling boxes.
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

public class Stage_150 extends AppCompatActivity implements View.OnClickListener {
/**
 * Answer for the current word: the first element from getLevelCurrentWords, trimmed. compareTask
 * matches the typed letters against it, ignoring case.
 */
String org_val="";
/**
 * Letters for the six buttons: the second element, trimmed. setRandomWord needs at least six
 * characters here or substring throws StringIndexOutOfBoundsException.
 */
String guess_words="";

utils helper;
Button one,two,three,four,five,six;
TextView et_one,et_two,et_three,et_four,et_five,et_six;
ImageView HintBtn;
int tries=0;
/**
 * Correct guesses so far. compareTask reloads it from the "countindex150" preference when the
 * saved grid position is 149, and the stage ends once it reaches 15.
 */
int Wordcount=0;
 int Wordcount3=0;

/**
 * Which box the next tap fills, 1 to 6. setBoxVal moves it to 7 after the sixth letter, and at 7
 * taps write nothing until compareTask sets it back to 1.
 */
int et_box_index=1;int ty=0;

String check="";int click=0;
String Original="";
LinearLayout liner1,liner2;
private AdView mAdView;
AdRequest adRequest;
private InterstitialAd mInterstitialAd1;
/**
 * Read from preferences on every check; only the value 149 ties this stage to its saved count.
 */
int gridPosition=0;
int countIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested up front so adInters can show it at the end of the stage;
        // if it has not loaded by then, adInters goes straight to Conglatulatios.
        mInterstitialAd1=new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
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

        // Order matters: setWidgets binds the buttons before getValFromDb writes letters onto them
        // through setRandomWord, and helper must exist before the first compareTask.
        helper=new utils(Stage_150.this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes the tapped letter into the box at et_box_index and advances the index. Filling box 6
     * runs compareTask at once and clears the boxes 100 ms later, so the full guess stays on
     * screen briefly.
     */
    private void setBoxVal(String val) {
        if(et_box_index==1){
            et_box_index++;
            et_one.setText(val);

        }
        else if(et_box_index==2){
            et_box_index++;
            et_two.setText(val);

        }else if(et_box_index==3){
            et_box_index++;
            et_three.setText(val);

        }else if(et_box_index==4){
            et_box_index=5;
            et_four.setText(val);

        }else if(et_box_index==5){
            et_box_index=6;
            et_five.setText(val);

        }else if(et_box_index==6){
            et_box_index=7;
            et_six.setText(val);
            compareTask();
            Handler ha=new Handler();
            ha.postDelayed(new Runnable() {
                @Override
                public void run() {

                    emptyEdit();

                }
            },100);

        }

    }


    private void compareTask() {
        // Joins the box texts in order, so guess_8 is the whole attempt; for example, boxes
        // P,L,A,N,E,T give PLANET.
        String guess_4=et_one.getText().toString()+et_two.getText().toString();
        String guess_5=guess_4+et_three.getText().toString();
        String guess_6=guess_5+et_four.getText().toString();
        String guess_7=guess_6+et_five.getText().toString();
        String guess_8=guess_7+et_six.getText().toString();

        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);

        // Only when the saved grid position is 149 is the count restored from preferences;
        // otherwise the in-memory count carries on from this activity's earlier guesses.
        if(gridPosition==149) {
            Wordcount = helper.getIntFrompref("countindex150");
        }


        // Example: stored count 14 plus this correct guess gives 15, which fails the below-15 test
        // and ends the stage.
        if(guess_8.equalsIgnoreCase(org_val)){
            Wordcount=Wordcount+1;
            countIndex =Wordcount;

            if(gridPosition==149) {
                helper.saveInPref("countindex150", countIndex);
            }

            // Below 15, the next word is loaded and the index reset. At 15 or more the index stays
            // at 7, so further taps fill no boxes while the ad or the next screen opens.
            if(Wordcount<15){
                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }else {
                adInters();
                // This runs after adInters returns, so the flag is saved even when adInters has
                // already started Conglatulatios and called finish.
                helper.saveInPref("unlock150",1);

            }

        }else {

            helper.wrongCustome();
            // A wrong guess keeps the same word: its letters go back onto the buttons, and the
            // boxes are cleared after 100 ms.
            setRandomWord(guess_words);
            et_box_index=1;
            Handler ha=new Handler();
            ha.postDelayed(new Runnable() {
                @Override
                public void run() {

                    emptyEdit();


                }
            },100);
        }

    }

    /**
     * Puts one character on each button from the first six characters of words. Extra characters
     * are ignored, and fewer than six make substring throw.
     */
    private void setRandomWord(String words) {
        one.setText(words.substring(0,1));
        two.setText(words.substring(1,2));
        three.setText(words.substring(2,3));
        four.setText(words.substring(3,4));
        five.setText(words.substring(4,5));
        six.setText(words.substring(5,6));

    }

    /**
     * All six buttons share this activity's onClick, which tells them apart by view id.
     */
    private void setWidgets() {
        one=(Button)findViewById(R.id.btn_one);
        two=(Button)findViewById(R.id.btn_two);
        three=(Button)findViewById(R.id.btn_three);
        four=(Button)findViewById(R.id.btn_four);
        five=(Button)findViewById(R.id.btn_five);
        six=(Button)findViewById(R.id.btn_six);

        et_one=(TextView) findViewById(R.id.et_one);
        et_two=(TextView) findViewById(R.id.et_two);
        et_three=(TextView) findViewById(R.id.et_three);
        et_four=(TextView) findViewById(R.id.et_four);
        et_five=(TextView) findViewById(R.id.et_five);
        et_six=(TextView) findViewById(R.id.et_six);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);

    }


    /**
     * Fetches the answer and the letters for Constants.BUNDLE_LEVEL from the levelHandler
     * singleton, so the array needs at least two elements. This runs on start and after each
     * correct guess, so the next word depends on what levelHandler returns on that call.
     */
    private void getValFromDb() {

        String str[] =levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val=str[0].trim();
        guess_words=str[1].trim();
        setRandomWord(guess_words);


    }

    /**
     * A button with letter text sends it to the next box and is then darkened and disabled, so one
     * letter cannot be used twice in a guess; emptyEdit enables it again.
     */
    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId()){
            case R.id.btn_one:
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
                    break;
                }
            case R.id.btn_five:
                if(!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            // In this last case, break runs whether or not the text is empty.
            case R.id.btn_six:
                if(!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }

                break;

        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all six boxes and returns every button to clr_chng and enabled. It leaves
     * et_box_index alone; compareTask resets the index itself.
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
     * Ends the stage: shows the interstitial if it has loaded; otherwise it opens Conglatulatios
     * and finishes this activity at once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_150.this, Conglatulatios.class));
            finish();
        }
        // When the ad was shown, closing it opens Conglatulatios and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_150.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
