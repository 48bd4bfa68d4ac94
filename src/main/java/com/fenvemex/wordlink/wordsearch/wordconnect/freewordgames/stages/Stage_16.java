/*
 * Runs a four-letter word-guessing round. Letters from levelHandler fill four buttons, and each
 * tap moves a letter into the next of four boxes. Filling the fourth box checks the joined letters
 * against the answer, ignoring case. Correct guesses raise Wordcount and load the next word; when
 * the count reaches 15 the "unlock16" preference is saved and the activity moves on through an
 * interstitial ad or directly to Conglatulatios. Wrong guesses restore the letters and clear the
 * boxes after 100 ms. Taps and checks share et_box_index, which compareTask must reset to 1 for
 * the next guess to be entered.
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

public class Stage_16 extends AppCompatActivity implements View.OnClickListener {
/**
 * The four answer boxes, filled left to right by setBoxVal.
 */
TextView et_one,et_two,et_three,et_four;
/**
 * Expected word: the first element returned by getLevelCurrentWords, trimmed.
 */
String org_val="";
/**
 * Button letters: the second element, trimmed. It must hold at least four characters for
 * setRandomWord.
 */
String guess_words="";
utils helper;
Button one,two,three,four;
    Context ctx;
ImageView HintBtn;
int tries=0;
/**
 * Number of words solved. It is loaded from "countindex16" when the saved grid position is 15, and
 * the stage finishes once it reaches 15.
 */
int Wordcount=0;
 int Wordcount3=0;

private InterstitialAd mInterstitialAd1;
/**
 * Next box to fill, 1 to 4; after the fourth letter it becomes 5, where taps fill nothing until
 * compareTask resets it to 1.
 */
int et_box_index=1;int ty=0;

String check="";int click=0;
String Original="";
LinearLayout liner1,liner2;
private AdView mAdView;
AdRequest adRequest;
/**
 * Refreshed from preferences in each compareTask; only the value 15 links this activity to the
 * saved count.
 */
int gridPosition=0;
int countIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        // The interstitial is loaded when the activity starts; adInters shows it only if loading
        // has finished.
        mInterstitialAd1=new InterstitialAd(Stage_16.this);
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

        // setWidgets must run before getValFromDb, because setRandomWord writes to the buttons it
        // binds.
        helper=new utils(Stage_16.this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Places the letter in the box at et_box_index and advances the index. The fourth letter
     * triggers compareTask right away and a clear 100 ms later, so the completed guess is briefly
     * visible.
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
        // Concatenates the four boxes in order; for example, W,O,R,D gives WORD, and guess_6 is
        // the full attempt.
        String guess_4=et_one.getText().toString()+et_two.getText().toString();
        String guess_5=guess_4+et_three.getText().toString();
        String guess_6=guess_5+et_four.getText().toString();

        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);

        // Without grid position 15, Wordcount keeps its in-memory value from earlier guesses in
        // this activity.
        if(gridPosition==15) {
            Wordcount = helper.getIntFrompref("countindex16");
        }


        // Example: a saved count of 9 becomes 10 on a correct guess, stays under 15, and the next
        // word is loaded.
        if(guess_6.equalsIgnoreCase(org_val)){
            Wordcount=Wordcount+1;
            countIndex =Wordcount;
            if(gridPosition==15) {

                helper.saveInPref("countindex16", countIndex);
            }

            // At 15 or more, et_box_index is left at 5, so further taps fill nothing while the
            // stage closes.
            if(Wordcount<15){
                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }else {
                adInters();
                // Saved after adInters returns, even when adInters has already called finish.
                helper.saveInPref("unlock16",1);

            }

        }else {

            helper.wrongCustome();
            // A wrong guess replays the same word: its letters go back on the buttons, and the
            // boxes empty after 100 ms.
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
     * Uses only the first four characters of words, one per button; a shorter string makes
     * substring throw.
     */
    private void setRandomWord(String words) {
        one.setText(words.substring(0,1));
        two.setText(words.substring(1,2));
        three.setText(words.substring(2,3));
        four.setText(words.substring(3,4));

    }

    private void setWidgets() {
        one=(Button)findViewById(R.id.btn_one);
        two=(Button)findViewById(R.id.btn_two);
        three=(Button)findViewById(R.id.btn_three);
        four=(Button)findViewById(R.id.btn_four);


        et_one=(TextView) findViewById(R.id.et_one);
        et_two=(TextView) findViewById(R.id.et_two);
        et_three=(TextView) findViewById(R.id.et_three);
        et_four=(TextView) findViewById(R.id.et_four);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);

    }


    /**
     * Reads the answer and the letters for Constants.BUNDLE_LEVEL from the levelHandler singleton;
     * the returned array needs two elements.
     */
    private void getValFromDb() {

        String str[] =levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val=str[0].trim();
        guess_words=str[1].trim();
        setRandomWord(guess_words);


    }

    /**
     * A tapped button with text passes its letter to setBoxVal and is then darkened and disabled
     * until emptyEdit runs.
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
            // Final case: break is reached whether or not the text is empty.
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

    /**
     * Empties the four boxes and sets each button back to clr_chng and enabled; et_box_index is
     * reset separately by compareTask.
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

    /**
     * Darkens and disables all four buttons, the state each button takes after a tap, and leaves
     * the boxes as they are.
     */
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
     * Finishes the stage by showing the interstitial when it has loaded, or else by opening
     * Conglatulatios and finishing at once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_16.this, Conglatulatios.class));
            finish();
        }
        // After a shown ad is dismissed, this listener opens Conglatulatios and finishes the
        // activity.
        mInterstitialAd1.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_16.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
