/*
 * Runs one five-letter word puzzle: five buttons show the letters from guess_words, and taps fill
 * five boxes in order. onCreate loads the ads, binds the views and takes the first word pair from
 * levelHandler. Each tap flows through onClick to setBoxVal, and the fifth letter calls
 * compareTask. A correct answer increments Wordcount and loads the next pair, while a wrong one
 * puts the same letters back; in both cases emptyEdit clears the boxes 100 ms later. After 15
 * correct words, "unlock65" is saved as 1 and the activity moves on to Conglatulatios, through the
 * interstitial when it has loaded.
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

public class Stage_65 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four, five;
    ImageView HintBtn;
    LinearLayout liner1,liner2;
    /**
     * org_val is the answer and guess_words the letters on the buttons, both trimmed from the pair
     * that getValFromDb reads.
     */
    String org_val="",guess_words="";
    int tries=0;

    TextView et_one,et_two,et_three,et_four, et_five;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    utils helper;



    /**
     * Wordcount is the number of correct words so far; et_box_index is the box, 1 to 5, that the
     * next tap fills.
     */
    int Wordcount=0,Wordcount3=0,et_box_index=1,ty=0;
    String check="";
    int click=0;
    String Original="";
    int gridPosition=0,countIndex=0;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // Loading starts now; adInters shows the interstitial only if isLoaded is true at the end
        // of the stage, and otherwise opens Conglatulatios directly.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);


        adRequest = new AdRequest.Builder()
                .build();

        // The banner that is loaded is the layout's adView; every callback in its listener just
        // calls the base class.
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


        // helper must be created before getValFromDb and compareTask, which use it for
        // preferences.
        helper= new utils(this);

        // setWidgets runs first because setRandomWord, called from getValFromDb, writes into the
        // buttons it binds.
        setWidgets();
        getValFromDb();
    }


    /**
     * Places a tapped letter in the box at et_box_index and advances the index; the fifth letter
     * finishes the guess. Tapping S, T, O, N, E fills boxes 1 to 5, and then compareTask checks
     * "STONE".
     */
    private void setBoxVal(String value)
    {
        if (et_box_index==1)
        {
            et_box_index++;
            et_one.setText(value );
        }
        else if (et_box_index==2)
        {
            et_box_index++;
            et_two.setText(value);
        }
        else if (et_box_index==3)
        {
            et_box_index++;
            et_three.setText(value);
        }
        else if (et_box_index==4)
        {
            // The index stops at 5 here and stays there until compareTask sets it back to 1.
            et_box_index=5;
            et_four.setText(value);
        }
        else if (et_box_index==5)
        {
            et_box_index=5;
            et_five.setText(value);
            // The clear is delayed because onClick disables the fifth button only after this call
            // returns; run at once, emptyEdit would re-enable it too early and the button would
            // stay disabled.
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
     * Concatenates the five box texts and compares the result to org_val without regard to case,
     * so "Stone" equals "stone".
     */
    private void compareTask(){
        String first = et_one .getText().toString();
        String second = et_two.getText().toString();
        String third = et_three.getText().toString();
        String four = et_four.getText().toString();
        String five = et_five.getText().toString();
        String Realword = first + second + third + four + five;
        // The count is read from and saved to "countindex65" only when the stored grid position is
        // 64. Otherwise Wordcount is kept only in this activity instance, starting from 0.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition==64) {
            Wordcount = helper.getIntFrompref("countindex65");
        }
        if (Realword.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==64) {
                helper.saveInPref("countindex65",countIndex);
            }
            // Fifteen correct words finish the stage. If "countindex65" holds 14, the next correct
            // guess makes Wordcount 15, so adInters runs and "unlock65" is set to 1 rather than a
            // new word being loaded.
            if (Wordcount<15) {
                helper.trueCustome();
                // getValFromDb swaps in the next answer and button letters before the delayed
                // emptyEdit clears the boxes.
                getValFromDb();
                et_box_index=1;
            }
            else {

                adInters();
                helper.saveInPref("unlock65",1);
            }
        }
        else
        {
            // On a wrong guess, the same word stays: the buttons get guess_words back, and filling
            // restarts at box 1.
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
     * Sets each button to one of the first five characters of random. Fewer than five characters
     * makes substring throw StringIndexOutOfBoundsException, and characters past the fifth are
     * ignored.
     */
    private void setRandomWord(String random) {
        one.setText(random.substring(0, 1));
        two.setText(random.substring(1, 2));
        three.setText(random.substring(2, 3));
        four.setText(random.substring(3, 4));
        five.setText(random.substring(4, 5));

    }

    private void setWidgets() {

        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);
        four = findViewById(R.id.btn_four);
        five = findViewById(R.id.btn_five);
        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);
        et_four = findViewById(R.id.et_four);
        et_five = findViewById(R.id.et_five);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }

    /**
     * Gets the current pair from levelHandler for Constants.BUNDLE_LEVEL: index 0 is the answer
     * and index 1 the button letters, so the array must have at least two elements.
     */
    private void getValFromDb() {
        String[] levelCurrentWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelCurrentWords[0].trim();
        guess_words = levelCurrentWords[1].trim();

        setRandomWord(guess_words);
    }


    /**
     * A tapped button with text hands its letter to setBoxVal, then turns dark and is disabled so
     * it cannot be reused within the same guess.
     */
    @Override
    public void onClick(View view) {
        // an empty button falls through to the next case
        switch (view.getId()) {

            case R.id.btn_one:
                if (!"".equals(one.getText().toString()) )   {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            case R.id.btn_two:
                if (!"".equals(two.getText().toString()))    {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }

            case R.id.btn_three:

                if (!"".equals(three.getText().toString()))    {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }


            case R.id.btn_four:
                if (!"".equals(four.getText().toString()))    {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            // The break after this case is unconditional, so an empty fifth button is ignored.
            case R.id.btn_five:
                if (!"".equals(five.getText().toString()))    {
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
     * Clears the guess by blanking all five boxes, restoring each button's clr_chng background and
     * re-enabling it. et_box_index is not reset here; compareTask does that.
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
     * If the interstitial is loaded, it is shown, and closing it opens Conglatulatios and finishes
     * this activity; if not, Conglatulatios opens immediately.
     */
    public void adInters(){
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent i =new Intent(this,Conglatulatios.class);
            startActivity(i);
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i =new Intent(Stage_65.this,Conglatulatios.class);
                startActivity(i);
                finish();

            }
        });
    }


}
