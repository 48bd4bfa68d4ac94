/*
 * Runs one five-letter word stage. levelHandler supplies the answer and its scrambled letters, the
 * letters are spread over five buttons, and each tap fills the next answer box. onClick calls
 * setBoxVal, which compares the word through compareTask once the fifth box is set and then
 * schedules emptyEdit to reset the board. compareTask either fetches the next word or, after
 * fifteen correct words, shows the interstitial and stores the unlock50 flag. The boxes,
 * et_box_index and Wordcount are the shared state these steps advance and reset.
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

public class Stage_50 extends AppCompatActivity implements View.OnClickListener{

    Button one,two, three,four,five;

    Context ctx;

    TextView et_one,et_two,et_three,et_four,et_five;

    utils helper;

    /**
     * Trimmed answer for the current word; the five-letter entry is matched against it without
     * regard to case.
     */
    String org_val = "";
    /**
     * Scrambled letters; characters 0 to 4 label the five buttons in order.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Count of correct words; at 15 the stage ends, and it persists only when the stored grid
     * position is 49.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Next box to fill, 1 to 5; it holds 5 both while the last box is pending and after that box
     * is filled.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition=0;
    int countIndex=0;


    private AdView mAdView;

    ImageView  HintBtn;

    LinearLayout liner1,liner2;

    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // Requesting the interstitial now gives it time to load before the stage ends.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));



        // The visible banner is the layout's adView; its listener only forwards to the defaults.
        mAdView = (AdView)findViewById(R.id.adView);

        adRequest = new AdRequest.Builder()
                .build();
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

        // Preference reads and writes in compareTask go through helper, which must be created
        // before any tap.
        helper     =   new utils(this);

        setWidgets();
        getValFromDb();

    }


    // put the clicked letter into the next answer box
    private void setBoxVal(String valu) {

        // Boxes fill strictly left to right, whichever button is tapped, because each branch
        // advances the shared index.
        if(et_box_index == 1) {
            et_box_index++;
            et_one.setText(valu);

        }
        else if(et_box_index == 2) {
            et_box_index++;
            et_two.setText(valu);
        }
        else if(et_box_index == 3) {
            et_box_index++;
            et_three.setText(valu);
        }

        else if(et_box_index == 4) {

            // After the fourth box the index becomes 5, pointing at the last box.
            et_box_index = 5;
            et_four.setText(valu);

        }
       else if(et_box_index == 5) {

            // The index stays 5 here; compareTask sets it back to 1 except when the stage is
            // complete.
            et_box_index = 5;
            et_five.setText(valu);

            compareTask();


            // The reset waits 100 ms so that onClick's darkening and disabling of the last button,
            // which runs after this returns, is overwritten, and so the whole word stays on screen
            // briefly.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    emptyEdit();

                }
            }, 100);

        }

    }


    private void compareTask() {

        // Concatenates the five boxes; for example P, L, A, N, T give PLANT, which equals an
        // answer of plant under equalsIgnoreCase.
        String val = "";
        val = et_one.getText().toString();
        val += et_two.getText().toString();
        val += et_three.getText().toString();
        val += et_four.getText().toString();
        val += et_five.getText().toString();

        // At grid position 49 the count comes from countindex50 and survives reopening the stage;
        // elsewhere it is the field's value, starting at 0 in each new activity.
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition==49)
        {
            this.Wordcount=helper.getIntFrompref("countindex50");
        }
        if (val.equalsIgnoreCase(org_val)) {

            Wordcount++;

            countIndex=Wordcount;

            // Storing the count right away keeps the reload above in step; for example a stored 14
            // becomes 15 here, and the else branch then finishes the stage.
            if(gridPosition==49)
            {
                helper.saveInPref("countindex50",countIndex);
            }
            if(Wordcount < 15) {

                helper.trueCustome();

                // The next word relabels the buttons, and the pending emptyEdit clears the boxes
                // and re-enables the buttons.
                getValFromDb();
                et_box_index = 1;
            }

            else {

                // This path leaves the index at 5, so a further tap would overwrite the fifth box
                // and compare again.
                adInters();
                helper.saveInPref("unlock50",1);

            }
        }
        else
        {

            // A miss puts the same letters back, restarts at box 1 and leaves the count alone.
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
     * guess needs at least five characters, or substring throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String guess) {
        one.setText(guess.substring(0, 1));
        two.setText(guess.substring(1, 2));
        three.setText(guess.substring(2, 3));
        four.setText(guess.substring(3, 4));
        five.setText(guess.substring(4, 5));
    }

    // set up all the declared widgets
    private void setWidgets() {


        one  = (Button) findViewById(R.id.btn_one);
        two  = (Button) findViewById(R.id.btn_two);
        three  = (Button) findViewById(R.id.btn_three);
        four  = (Button) findViewById(R.id.btn_four);
        five  = (Button) findViewById(R.id.btn_five);

        et_one         = (TextView)findViewById(R.id.et_one);
        et_two         = (TextView)findViewById(R.id.et_two);
        et_three         = (TextView)findViewById(R.id.et_three);
        et_four         = (TextView)findViewById(R.id.et_four);
        et_five         = (TextView)findViewById(R.id.et_five);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }


    private void getValFromDb() {
        // Constants.BUNDLE_LEVEL picks the level; index 0 must be the answer and index 1 the
        // scrambled letters.
        String[] arr = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        this.org_val = arr[0].trim();
        this.guess_words = arr[1].trim();

        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View view) {

        // a button with empty text falls through to the next case
        switch (view.getId()){

            // A case does anything only when its button still shows a letter; the used button is
            // then darkened and disabled until emptyEdit.
            case R.id.btn_one:

                if(!"".equals(one.getText().toString())) {

                    setBoxVal(one.getText().toString());

                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            // An empty btn_one tap lands here and places btn_two's letter if present, and later
            // cases chain the same way.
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
     * Clears all five boxes, restores the normal backgrounds and re-enables the buttons; callers
     * own resetting et_box_index.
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




    public void adInters(){
        // If the interstitial is ready it is shown, and its close opens the congratulations
        // screen; if not, that screen opens immediately and this stage finishes.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();        }
        else
        {
            startActivity(new Intent(Stage_50.this, Conglatulatios.class));

            finish();
        }

        // This listener is attached after show() is called; on close it opens the congratulations
        // screen and finishes the stage.
        mInterstitialAd1.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                Intent i=new Intent(Stage_50.this,Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }


}
