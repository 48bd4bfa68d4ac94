/*
 * Plays one five-letter word stage: an answer and a letter string come from the level handler, the
 * letters go onto five buttons, and taps fill five boxes in order. When the fifth box is filled,
 * compareTask joins them and checks the word against the answer without regard to case. A correct
 * word raises a counter, calls the helper's trueCustome and fetches the next pair, while a wrong
 * one calls wrongCustome and restores the same letters. Fifteen correct words save unlock89 and
 * lead to the congratulations screen, through the interstitial when it is ready. The counter lives
 * under countindex89 only when the stored grid position is 88, and a delayed reset clears boxes
 * and buttons after each attempt.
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

public class Stage_89 extends AppCompatActivity implements View.OnClickListener{
    /**
     * Requested in onCreate and displayed only from adInters once the stage is complete; closing
     * it opens the congratulations screen.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    TextView et_one,et_two,et_three,et_four,et_five;
    Button one,two,three,four,five;
    String org_val="",guess_words="";
    Context ctx;
    int tries=0;
    /**
     * Wordcount counts correct words here; the stage ends when it reaches 15.
     */
    int Wordcount=0,Wordcount3=0;
    /**
     * Which answer box, 1 to 5, takes the next letter; setBoxVal moves it forward and compareTask
     * returns it to 1.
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
     * Read again from preferences at each check; only 88 makes this stage use the countindex89
     * key.
     */
    int gridPosition=0;
    LinearLayout liner1,liner2;
    int countIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(Stage_89.this);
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
        // These overrides just call the base class, so banner events have no effect on play.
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
        // getValFromDb fills the buttons through setRandomWord, so the views must be bound first.
        setWidgets();
        getValFromDb();
    }
    /**
     * Places a letter in the box named by et_box_index and advances the index; once the index is 5
     * the next letter goes to et_five and triggers compareTask.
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
            // The reset is posted for 100 ms later instead of run here because onClick disables
            // the tapped button only after this call returns; an immediate reset would leave it
            // disabled.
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
        // At grid position 88 the count is taken from countindex89 before each check and that
        // stored value is what gets incremented; otherwise the field's own value, starting at 0,
        // is used.
        if (gridPosition == 88) {
            Wordcount = helper.getIntFrompref("countindex89");
        }
        if (fullWord.equalsIgnoreCase(org_val)){
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 88) {
                helper.saveInPref("countindex89", countIndex);
            }
            // Example: 14 stored plus this match makes 15, which fails the test and ends the
            // stage.
            if (Wordcount<15){
                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }
            else {
                adInters();
                // Runs even when adInters has already called finish(), since that call doesn't
                // return from this method.
                helper.saveInPref("unlock89",1);
            }

        }else{
            // A wrong word changes neither the counter nor the pair; the letters are restored and
            // the box index restarts at 1.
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
     * Spreads the first five characters over the buttons, one each; fewer than five throws
     * StringIndexOutOfBoundsException and anything past five is ignored.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0,1));
        two.setText(guess_words.substring(1,2));
        three.setText(guess_words.substring(2,3));
        four.setText(guess_words.substring(3,4));
        five.setText(guess_words.substring(4,5));


    }
    /**
     * Looks up the five buttons and five boxes and makes this activity the click handler for every
     * button; it must precede any view access.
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
     * Fetches the current pair for Constants.BUNDLE_LEVEL: element 0 trimmed is the answer,
     * element 1 trimmed is the letter string shown on the buttons. At least two entries are
     * needed.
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
            // A button with text sends it to the next box and is then darkened and disabled for
            // the rest of the attempt. Example: a tap on an empty btn_one runs btn_two's case and
            // places that button's letter.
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
     * Empties the boxes and gives every button back its normal background and enabled state; the
     * box index is reset by compareTask, not here.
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
     * Shows the interstitial if it has loaded, with the listener below opening the congratulations
     * screen on close; if not, that screen opens and this activity finishes at once.
     */
    public void adInters(){
        if (mInterstitialAd1.isLoaded())
        {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_89.this,Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent startNewGame = new Intent(Stage_89.this, Conglatulatios.class);
                startActivity(startNewGame);
                finish();
            }
        });
    }
}
