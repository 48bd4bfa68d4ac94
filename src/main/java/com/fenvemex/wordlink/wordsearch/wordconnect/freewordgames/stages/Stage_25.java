/*
 * Runs a three-letter word stage. The player taps scrambled letter buttons to fill three boxes,
 * and after the third tap the built word is checked against the answer loaded for the current
 * level. onCreate loads an interstitial ad and a banner ad, binds the widgets and loads the first
 * word. Taps go from onClick to setBoxVal, which calls compareTask on the third box and then
 * clears the boxes 100 ms later. Fifteen correct words end the stage through adInters, and saved
 * progress is read and written only when the stored grid position is 24.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Configration;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_25 extends AppCompatActivity implements View.OnClickListener{
    TextView et_one,et_two,et_three,et_four;
    String org_val="",guess_words="";
    int tries=0;
    /**
     * Counts correct words, and 15 ends the stage. At grid position 24 it is reloaded from
     * countindex25 before each check; otherwise it starts at 0 for each new activity instance.
     */
    int Wordcount=0;
    /**
     * Holds the 1-based number of the next box to fill. It is 4 after the third letter and returns
     * to 1 only in compareTask, so once the stage is complete further taps fill nothing.
     */
    int et_box_index=1;
    Button one,two,three,four;
    private InterstitialAd mInterstitialAd1;
    String check="";
    int gridPosition=0;
    int countIndex=0;
    Context ctx;
    int ty=0;
    utils helper;
    LinearLayout liner1;
    LinearLayout liner2;
    ImageView  hint;
    String Original="";
    private AdView mAdView;
    AdRequest adRequest;
    Configration configration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() { public void onAdClosed() { super.onAdClosed(); }public void onAdFailedToLoad(int i) { super.onAdFailedToLoad(i);}public void onAdOpened() { super.onAdOpened(); }public void onAdLoaded() { super.onAdLoaded(); }});

        helper=new utils(Stage_25.this);
        // setWidgets must bind the buttons before getValFromDb writes letters onto them.
        setWidgets();
        getValFromDb();
    }

    /**
     * The clear is posted 100 ms later, so the full guess stays visible briefly and emptyEdit runs
     * after onClick has darkened the last button.
     */
    private void setBoxVal(String btnTxt) {
       if (et_box_index==1){
           et_box_index++;
           et_one.setText(btnTxt);
       }else if (et_box_index==2){
           et_box_index++;
           et_two.setText(btnTxt);
       }else if (et_box_index==3){
           et_box_index++;
           et_three.setText(btnTxt);
           compareTask();
           final Handler handler = new Handler();
           handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   emptyEdit();
               }
           }, 100);

       }

    }

    /**
     * The guess is the box texts joined in order, so C, A, T gives CAT, which matches an answer of
     * cat because equalsIgnoreCase is used.
     */
    private void compareTask() {
        String etword=et_one.getText().toString()+et_two.getText().toString();
        String etword2=etword+et_three.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // saved progress is only used when this stage sits at grid position 24
        if(gridPosition==24){
            Wordcount = helper.getIntFrompref("countindex25");
        }
        // For example, at grid position 24 with a stored count of 14, a match gives 15. The count
        // is saved, and because 15 is not below 15 the stage completes instead of loading another
        // word.
        if(etword2.equalsIgnoreCase(org_val)){Wordcount++;
            countIndex = Wordcount;
            if(gridPosition==24){
            helper.saveInPref("countindex25", countIndex);}
            if (Wordcount<15){
            helper.trueCustome();getValFromDb();
            et_box_index=1;}
            else {
                adInters();
                // This still runs after adInters has called finish(), because finish only
                // schedules the end of the activity.
                helper.saveInPref("unlock25",1);
            }

        }
        else {
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index=1;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Puts the first three characters on the buttons in order. A string shorter than three
     * characters throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String strWord) {
        one.setText(strWord.substring(0,1));
        two.setText(strWord.substring(1,2));
        three.setText(strWord.substring(2,3));
    }


    private void setWidgets() {
        one=(Button) findViewById(R.id.btn_one);
        two=(Button) findViewById(R.id.btn_two);
        three=(Button) findViewById(R.id.btn_three);
        et_one=(TextView) findViewById(R.id.et_one);
        et_two=(TextView) findViewById(R.id.et_two);
        et_three=(TextView) findViewById(R.id.et_three);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);

    }

    /**
     * Element 0 is the answer compared in compareTask, and element 1 holds the letters shown on
     * the buttons. The array needs at least two entries.
     */
    private void getValFromDb() {
        String array[]=levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val=array[0].trim();
        guess_words=array[1].trim();
        setRandomWord(guess_words);

    }


    @Override
    public void onClick(View view) {
        // a button with empty text falls through to the next case
        switch ((view.getId())){
            // setBoxVal runs before this button is disabled, so after the last letter the delayed
            // emptyEdit still re-enables it.
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())){setBoxVal(one.getText().toString());
                one.setBackgroundResource(R.drawable.darkbutton);one.setEnabled(false);
                break;}
            case R.id.btn_two:
                if (!"".equals(two.getText().toString())){setBoxVal(two.getText().toString());
                two.setBackgroundResource(R.drawable.darkbutton);two.setEnabled(false);
                break;}
            case R.id.btn_three:
                if (!"".equals(three.getText().toString())){setBoxVal(three.getText().toString());
                three.setBackgroundResource(R.drawable.darkbutton);three.setEnabled(false);}
                break;
            default:
                break;
        }
    }

    @Override public void onBackPressed() {  super.onBackPressed();  }

    public void emptyEdit(){
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);



    }

    public void enableFalse(){
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton); one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
    }

    /**
     * If the interstitial has loaded, it is shown, and the close listener attached afterwards
     * opens Conglatulatios when the ad is dismissed. If it has not loaded, Conglatulatios opens at
     * once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_25.this,
                    Conglatulatios.class);
            startActivity(i);
            finish();

        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Stage_25.this,
                        Conglatulatios.class);
                startActivity(i);
                finish();
            }

        });
    }

}
