/*
 * Runs a three-letter word stage on the activity_stage3 layout. Three keys show the letters of a
 * pair from levelHandler, and taps fill three boxes in order, disabling each key used. Filling the
 * third box checks the boxes against the answer, ignoring case, and boxes and keys are reset 100
 * ms later. Correct answers raise Wordcount and fetch a new pair; wrong ones restore the same
 * letters. When the stored grid position is 18, the count is saved under countindex19, and
 * reaching 15 saves unlock19 and opens Conglatulatios, after an interstitial if one loaded.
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

public class Stage_19 extends AppCompatActivity implements View.OnClickListener{
    ImageView hint;
    LinearLayout liner1,liner2;
    String org_val = "", guess_words ="";
    Button one,two,three;
    TextView et_one,et_two,et_three;

    Configration configration;
    Context ctx;
    int tries = 0;
    /**
     * Correct-answer count. Before each check it is reloaded from countindex19 when the grid
     * position is 18; otherwise it starts at 0 for this activity instance.
     */
    int Wordcount = 0;
    /**
     * Values 1 to 3 pick the next box; 4 means the row is full, and setBoxVal ignores taps until
     * the index is reset to 1.
     */
    int et_box_index = 1;
    // For Ad
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;
    String check ="";
    utils helper;
    int gridPosition = 0;
    int countIndex =0;
    int ty = 0;
    String Original ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);
        //initializing interstitial ad
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        // Requested at start so adInters can show it when the stage ends; if it is not loaded by
        // then, adInters skips it.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView= (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad( i);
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

        helper = new utils(this);
        setWidgets();
        // Runs after setWidgets, because it writes into the key buttons found there.
        getValFromDb();


    }



    // set box value on tap of a key

    private void setBoxVal(String txt) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(txt);

        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(txt);

        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(txt);
            // Checked before the delayed clear, so the three letters are still in the boxes.
            compareTask();
            // A 100 ms pause keeps the finished word visible before emptyEdit resets the row.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }

    private void compareTask() {
        String org_et =  et_one.getText().toString() + et_two.getText().toString();
        String org =  org_et+  et_three.getText().toString() ;

        // Saved progress applies only at grid position 18. A stored countindex19 of 14 plus one
        // correct answer reaches 15 and completes the stage.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition==18) {
            Wordcount=helper. getIntFrompref("countindex19");
        }


        if (org.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;
            if (gridPosition==18) {
                helper. saveInPref("countindex19",countIndex);
            }
            // Under 15 loads the next word; at 15 the cursor stays at 4, so the boxes accept no
            // more letters.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }
            else
            {
                adInters();
                // Still executes after adInters, since finish does not end the current method.
                helper.saveInPref("unlock19",1);
            }
        } else {
            helper.wrongCustome();
            // Restores the same letters for another attempt at the same word.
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
    // set key value as bottom letter array words
    private void setRandomWord(String matchword) {
        // guess_words must be at least three characters long or substring throws; only its first
        // three characters are used.
        one.setText(matchword.substring(0, 1));
        two.setText(matchword.substring(1, 2));
        three.setText(matchword.substring(2, 3));
    }

    // identifying widgets;
    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
    }

    // getValFromDb
    private void getValFromDb() {
        // Element 0 is the answer and element 1 the key letters, so the returned array needs at
        // least two entries.
        String[] nWords=levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = nWords[0].trim();
        guess_words = nWords[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view) {
        // an empty key falls through to the next key's case
        switch (view.getId()) {
            case R.id.btn_one:
                // A key with no text is passed over. A used key is disabled after setBoxVal, so it
                // cannot fill a second box in the same attempt.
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

                }
                // Outside the if, so btn_three's case ends here even when its key is empty.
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
     * Resets boxes and keys only; et_box_index is reset by compareTask.
     */
    public void emptyEdit() {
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


    /**
     * Gives all three keys the used look and disables them together.
     */
    public void enableFalse()
    {
        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
    }
    public void adInters(){

        // If no ad has loaded, the result screen opens immediately; otherwise the listener below
        // opens it when the ad is closed.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_19.this, Conglatulatios.class));
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_19.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }


        });
    }

}
