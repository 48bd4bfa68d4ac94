/*
 * Runs one five-letter word stage: the level handler supplies an answer and a letter string, whose
 * letters are spread over five buttons, and taps copy letters left to right into five boxes.
 * Filling the fifth box makes compareTask join the boxes and compare the result with the answer,
 * ignoring case. A match increments a counter, calls the helper's trueCustome and loads the next
 * pair; a mismatch calls wrongCustome and puts the same letters back. At 15 correct words unlock88
 * is saved and the congratulations screen opens, after the interstitial when one has loaded. The
 * counter is kept under countindex88 only when the stored grid position is 87, and boxes and
 * buttons are reset 100 ms after every full attempt.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_88 extends AppCompatActivity implements View.OnClickListener{
    /**
     * Loaded in onCreate and shown only by adInters at the end of the stage; its close listener
     * leads on to the congratulations screen.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    TextView et_one,et_two,et_three,et_four,et_five;
    Button one,two,three,four,five;
    String org_val="",guess_words="";
    Context ctx;
    int tries=0;
    /**
     * Wordcount is the number of correct words on this stage; reaching 15 ends the stage.
     */
    int Wordcount=0,Wordcount3=0;
    /**
     * 1-based position of the next empty answer box, from 1 to 5; setBoxVal advances it and
     * compareTask sets it back to 1.
     */
    int et_box_index=1;
    ImageView HintBtn;
    int ty=0;
    String check="";
    int click=0;
    String Original="";
    utils helper;

    private AdView mAdView;
    AdRequest adRequest;
    /**
     * Refreshed from preferences on every check; only the value 87 links this stage's counter to
     * the countindex88 key.
     */
    int gridPosition=0;
    LinearLayout liner1,liner2;
    int countIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(Stage_88.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        //banner ads code

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Each callback only forwards to the base class, so banner events leave the game state
        // alone.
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
        helper=new utils(this);
        // setWidgets has to come before getValFromDb because setRandomWord writes into the buttons
        // it binds.
        setWidgets();
        getValFromDb();
    }
    /**
     * Writes one letter into the box at et_box_index and moves the index on. Example: after boxes
     * 1 to 4 are filled the index is 5, so the next tap fills et_five and runs compareTask.
     */
    private void setBoxVal(String values) {
        if (et_box_index==1){
            et_box_index++;
            et_one.setText(values);


        }else if (et_box_index==2){
            et_box_index++;
            et_two.setText(values);
        }
        else if (et_box_index==3){
            et_box_index++;
            et_three.setText(values);
        }
        else if (et_box_index==4){
            et_box_index=5;
            et_four.setText(values);
        }
        else if (et_box_index==5){
            et_box_index=5;
            et_five.setText(values);
            // emptyEdit is posted for 100 ms later rather than called now, because onClick darkens
            // and disables the tapped button only after setBoxVal returns; resetting first would
            // leave that button disabled.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            },100);

        }
    }

    private void compareTask() {
        String one = et_one.getText().toString();
        String two = et_two.getText().toString();
        String three = et_three.getText().toString();
        String four = et_four.getText().toString();
        String five = et_five.getText().toString();
        String fullWord = one + two+three+four+five;
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        // With grid position 87 the count is reloaded from countindex88 before each check, so the
        // stored value, not this instance's, is the one incremented; at any other position the
        // in-memory count, starting at 0, is used.
        if (gridPosition == 87) {
            Wordcount = helper.getIntFrompref("countindex88");
        }
        if (fullWord.equalsIgnoreCase(org_val)){
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 87) {
                helper.saveInPref("countindex88", countIndex);
            }
            // Example: a stored count of 14 plus this correct word gives 15, which fails the test,
            // so the end-of-stage branch runs.
            if (Wordcount<15){
                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }
            else {
                adInters();
                // Still runs after adInters, since finish() does not end the current method.
                helper.saveInPref("unlock88",1);
            }

        }else{
            // On a mismatch the counter is unchanged and no new pair is fetched; only the letters
            // are put back and the box index restarts.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index=1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            },100);
        }
    }

    /**
     * Puts the first five characters on the buttons, one each; a string shorter than five throws
     * StringIndexOutOfBoundsException and any extra characters are ignored.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0,1));
        two.setText(guess_words.substring(1,2));
        three.setText(guess_words.substring(2,3));
        four.setText(guess_words.substring(3,4));
        five.setText(guess_words.substring(4,5));


    }
    /**
     * Binds the five letter buttons and five answer boxes and routes every button tap to onClick;
     * it must run before anything touches these views.
     */
    private void setWidgets() {
        one =  findViewById(R.id.btn_one);
        two =  findViewById(R.id.btn_two);
        three =  findViewById(R.id.btn_three);
        four =  findViewById(R.id.btn_four);
        five =  findViewById(R.id.btn_five);

        et_one =  findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three =  findViewById(R.id.et_three);
        et_four =  findViewById(R.id.et_four);
        et_five = findViewById(R.id.et_five);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }
    /**
     * Asks levelHandler for the current pair using Constants.BUNDLE_LEVEL: element 0, trimmed, is
     * the answer used by compareTask, and element 1, trimmed, is the letter string. The array
     * needs at least two entries.
     */
    private void getValFromDb() {
        String [] str= levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val=str[0].trim();
        guess_words=str[1].trim();

        setRandomWord(guess_words);
    }
    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId()){
            // A non-empty button sends its letter to the next box, then is darkened and disabled
            // so it can't be used twice in one attempt. Example: tapping btn_three while its text
            // is empty runs btn_four's case and places that letter instead.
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
                break;
        }
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    /**
     * Clears the five boxes and restores every button's background and enabled state; et_box_index
     * is left as it is, since compareTask resets it.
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
     * If the interstitial has loaded it is shown and the listener below opens the congratulations
     * screen when it closes; otherwise that screen opens and this activity finishes straight away.
     */
    public void adInters(){
        if (mInterstitialAd1.isLoaded())
        {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_88.this,Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent startNewGame = new Intent(Stage_88.this, Conglatulatios.class);
                startActivity(startNewGame);
                finish();
            }
        });
    }
}
