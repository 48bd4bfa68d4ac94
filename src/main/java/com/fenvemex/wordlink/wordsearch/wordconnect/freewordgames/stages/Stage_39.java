/*
 * Plays a round of four-letter words using the shared activity_stage1 layout. After the ads are
 * requested and the widgets are bound, getValFromDb takes an answer and its letters from
 * levelHandler and spreads the letters over four buttons. Taps in onClick feed setBoxVal, which
 * fills slots in the order et_box_index gives and hands a full word to compareTask. compareTask
 * keeps a solved-word count under countindex39 when the grid position is 38, fetches new words
 * while fewer than 15 are solved, and at 15 sets unlock39 and moves on through adInters.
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

public class Stage_39 extends AppCompatActivity implements View.OnClickListener {

    TextView et_one,et_two, et_three, et_four;
    Context ctx;

    /**
     * The expected word for the round; compareTask matches it against the slots with case ignored.
     */
    String org_val="";
    /**
     * Source of the button letters; only its first four characters are used.
     */
    String guess_words="";
    int tries=0;
    /**
     * Wordcount is the number of words solved, checked against the limit of 15.
     */
    int Wordcount=0,Wordcount3 =0;
    /**
     * Slot pointer from 1 to 4; once it reaches 5, setBoxVal ignores taps until compareTask resets
     * it to 1.
     */
    int et_box_index=1;
    int ty=0;
    String check="";
    int click=0;
    Button one,two,three,four;
    String Original="";
    utils helper;
    ImageView HintBtn;
    int gridPosition=0;
    int countIndex=0;
    /*Banner Ad*/
    private com.google.android.gms.ads.AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    /*Banner Ad*/
    /*Line*/
    LinearLayout liner1;
    LinearLayout liner2;
    /*Line*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        /*Initilization*/
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner));
        mAdView = (AdView)findViewById(R.id.adView);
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

        // Order matters: setWidgets binds the buttons that getValFromDb fills through
        // setRandomWord.
        helper = new utils(this);
        setWidgets();
        getValFromDb();


    }
    /**
     * Each call writes one letter and moves the pointer on. The fourth call triggers compareTask,
     * then schedules emptyEdit 100 ms later so the full word stays visible briefly before the
     * board clears.
     */
    private void setBoxVal(String text){
        if(et_box_index==1){
            et_box_index++;
            et_one.setText(text);
        }
        else if(et_box_index==2){
            et_box_index++;
            et_two.setText(text);
        }
        else if(et_box_index==3){
            et_box_index++;
            et_three.setText(text);
        }
        else if(et_box_index==4){
            et_box_index = 5;
            et_four.setText(text);
            compareTask();
            Handler h =new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();

                }
            }, 100);

        }
    }

    private void compareTask(){
        // Concatenates the four slot texts left to right into the guess.
        String guess_word =et_one.getText().toString()+et_two.getText().toString();
        String guess_word2 =guess_word+et_three.getText().toString();
        String guess_word3 =guess_word2+et_four.getText().toString();
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at stored grid position 38 is the count restored from countindex39 and written
        // back; elsewhere it continues from the in-memory value.
        if (gridPosition == 38) {
            Wordcount=helper.getIntFrompref("countindex39");
        }
        if (guess_word3.equalsIgnoreCase(org_val)){
            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==38) {
                helper.saveInPref("countindex39",countIndex);
            }
            // Worked case: with 13 solved, a correct word makes 14, still below 15, so new words
            // load and the pointer returns to slot 1.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }
            else{
                // The unlock flag is saved after adInters returns, because finish() does not stop
                // the rest of this method.
                adInters();
                helper.saveInPref("unlock39",1);
            }
        }
        else{
            // On a miss the letters are restored and the pointer goes back to 1; the delayed
            // emptyEdit clears the slots and re-enables the buttons.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler h =new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();

                }
            }, 100);

        }
    }


    /**
     * The string must have at least four characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String text){

        one.setText(text.substring(0,1)+"");
        two.setText(text.substring(1,2)+"");
        three.setText(text.substring(2,3)+"");
        four.setText(text.substring(3,4)+"");

    }

    private void setWidgets(){

        one = (Button)findViewById(R.id.btn_one);
        two = (Button)findViewById(R.id.btn_two);
        three = (Button)findViewById(R.id.btn_three);
        four = (Button)findViewById(R.id.btn_four);
        et_one = (TextView)findViewById(R.id.et_one);
        et_two = (TextView)findViewById(R.id.et_two);
        et_three = (TextView)findViewById(R.id.et_three);
        et_four = (TextView)findViewById(R.id.et_four);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
    }

    private void getValFromDb(){
        // Element 0 is the answer and element 1 the letters, so the returned array must hold at
        // least two strings.
        String [] wordArray = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = wordArray[0].trim();
        guess_words = wordArray[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch (view.getId()) {
            // Each used letter button turns dark and disabled until emptyEdit restores it, so one
            // letter fills only one slot per guess.
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            // Example: a tap on an empty btn_one falls into this case and uses btn_two's letter if
            // it has one.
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
                // Placed after the if, so an empty btn_four simply leaves the switch.
                break;


        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Clears all four slots and gives every button back its clr_chng background and enabled state.
     */
    public void emptyEdit(){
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
    /**
     * Puts all four buttons into the dark, disabled state at once.
     */
    public void enableFalse(){

        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        four.setBackgroundResource(R.drawable.darkbutton);

        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);
    }

    /*Interstial*/
    public void adInters(){
        // With no loaded ad, Conglatulatios opens immediately; with one, the ad appears first.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }else{
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }
        // Set in both branches; when a shown ad closes, Conglatulatios starts and this activity
        // finishes.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i=new Intent(Stage_39.this,Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }
    /*Interstial*/
}
