/*
 * Runs one word-unscramble level. Five scrambled letters from levelHandler sit on five buttons,
 * and taps copy them in order into five answer boxes. After the fifth tap, compareTask compares
 * the joined boxes with the answer: a match counts a solved word and loads the next pair, and a
 * miss puts the same letters back. emptyEdit resets the board after each attempt. Reaching fifteen
 * solved words sends play through adInters to Conglatulatios and stores the "unlock81" flag.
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

public class Stage_81 extends AppCompatActivity implements View.OnClickListener
{

    Button one ,two,three,four,five;
    /**
     * org_val is the trimmed answer and guess_words the trimmed scrambled letters, and both are
     * replaced on each call to getValFromDb.
     */
    String org_val="",guess_words="";
    /**
     * et_box_index is the 1-based answer slot the next tap fills, and Wordcount is the number of
     * words solved toward the limit of 15.
     */
    int tries=0,Wordcount=0,Wordcount3=0,et_box_index=1,ty=0,click=0,gridPosition=0,countIndex=0;
    String check="",Original="";
    TextView et_one,et_two,et_three,et_four,et_five;
    ImageView HintBtn;

    LinearLayout liner1,liner2;
    utils helper;
    Context ctx;
    private InterstitialAd mInterstitialAd1;
    private  AdView  mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // Loading the interstitial early gives it time to be ready by the time adInters tests
        // isLoaded at the end of the level.
        mInterstitialAd1 = new InterstitialAd(this);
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
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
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
        // setWidgets has to precede getValFromDb, because getValFromDb sets text on the buttons
        // that setWidgets finds.
        helper=new utils(Stage_81.this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Slots 1 to 4 just take the letter and move the index on; slot 5 takes the last letter,
     * grades the attempt and schedules the reset.
     */
    private void setBoxVal(String word) {

        if(et_box_index==1)
        {   et_box_index++;
            et_one.setText(word);
        }
        else if(et_box_index==2)
        {   et_box_index++;
            et_two.setText(word);
        }
        else if(et_box_index==3)
        {   et_box_index++;
            et_three.setText(word);
        }
        else if (et_box_index==4)
        {
            et_box_index=5;
            et_four.setText(word);
        }
        else if (et_box_index==5)
        {
            et_box_index=5;
            et_five.setText(word);
            // Grading runs only once all five boxes are filled, because compareTask concatenates
            // every box.
            compareTask();

            // The 100 ms delay lets the disable in onClick, which runs after this method returns,
            // happen first, so the reset re-enables every button including the last one tapped; a
            // wrong answer posts a second identical reset from compareTask.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask()
    {
        String word1 = et_one.getText().toString();
        String word2 = et_two.getText().toString();
        String word3 = et_three.getText().toString();
        String word4 = et_four.getText().toString();
        String word5 = et_five.getText().toString();

        String result = word1 +word2;
        result = result +word3;
        result = result +word4;
        result = result +word5;

        // Progress is loaded from and saved to "countindex81" only when the stored grid position
        // is 80; otherwise the count lives only in this activity and begins at 0.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if(gridPosition==80)
        {
            Wordcount = helper.getIntFrompref("countindex81");
        }

        // The match is case-insensitive: boxes "W","O","R","L","D" give "WORLD", which equals an
        // answer of "world".
        if(result.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex=Wordcount;

            if(gridPosition==80)
            {
                helper.saveInPref("countindex81",countIndex);
            }

            // A stored count of 14 plus this match reaches 15 and ends the level; a count of 13
            // becomes 14 and a new word is loaded.
            if(Wordcount<15)
            {
                helper.trueCustome();
                getValFromDb();
                // Returning the index to 1 makes the first tap on the new letters fill the first
                // box.
                et_box_index=1;

            }
            else
            {
                // Completion goes through adInters, which shows the interstitial when loaded and
                // otherwise opens Conglatulatios directly; the unlock flag is saved in both cases.
                adInters();
                helper.saveInPref("unlock81",1);
            }
        }
        else
        {
            helper.wrongCustome();
            // The same scrambled letters are written back so the player retries the current word.
            setRandomWord(guess_words);
            et_box_index=1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }




    /**
     * Character i of the string lands on button i, so "ABCDE" puts A to E on buttons one to five;
     * fewer than five characters make substring throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String random) {

        one.setText(random.substring(0,1));
        two.setText(random.substring(1,2));
        three.setText(random.substring(2,3));
        four.setText(random.substring(3,4));
        five.setText(random.substring(4,5));

    }

    private void setWidgets() {

        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        five = (Button) findViewById(R.id.btn_five);


        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);
        et_five = (TextView) findViewById(R.id.et_five);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }


    private void getValFromDb() {

        // Index 0 supplies the answer and index 1 the scrambled letters, so the array must hold at
        // least two strings.
        String wordDb[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = wordDb[0].trim();
        guess_words = wordDb[1].trim();
        setRandomWord(guess_words);

    }

    @Override
    public void onClick(View v) {
        // a button with empty text falls through to the next case
        switch (v.getId())
        {
            // The tapped letter fills the next slot, then the button is darkened and disabled so
            // the same letter can't be placed twice in one attempt.
            case R.id.btn_one:
                if(!"".equals(one.getText().toString()))
                {
                    setBoxVal(one.getText().toString());

                    one.setBackgroundResource((R.drawable.darkbutton));
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if(!"".equals(two.getText().toString()))
                {
                    setBoxVal(two.getText().toString());

                    two.setBackgroundResource((R.drawable.darkbutton));
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if(!"".equals(three.getText().toString()))
                {
                    setBoxVal(three.getText().toString());

                    three.setBackgroundResource((R.drawable.darkbutton));
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if(!"".equals(four.getText().toString()))
                {
                    setBoxVal(four.getText().toString());

                    four.setBackgroundResource((R.drawable.darkbutton));
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if(!"".equals(five.getText().toString()))
                {
                    setBoxVal(five.getText().toString());

                    five.setBackgroundResource((R.drawable.darkbutton));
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
     * Restores the board for a new attempt but does not touch et_box_index, which compareTask has
     * already set back to 1.
     */
    public void emptyEdit()
    {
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
     * When the interstitial is loaded it is shown; otherwise Conglatulatios opens immediately and
     * this screen finishes.
     */
    public void adInters(){

        if (mInterstitialAd1.isLoaded())
        {
            mInterstitialAd1.show();
        }
        else
        {
            startActivity(new Intent(Stage_81.this, Conglatulatios.class));
            Stage_81.this.finish();
        }
        // Registering the listener after show() still works, because the close callback fires only
        // once the player dismisses the ad, which then opens Conglatulatios and finishes this
        // screen.
        mInterstitialAd1.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                Intent intent = new Intent(Stage_81.this, Conglatulatios.class);
                startActivity(intent);
                Stage_81.this.finish();
            }

        });
    }
}
