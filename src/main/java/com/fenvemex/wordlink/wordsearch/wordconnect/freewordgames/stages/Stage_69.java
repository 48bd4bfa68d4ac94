/*
 * Runs a five-letter word puzzle screen: each tapped letter button fills the next of five boxes,
 * and the full word is checked against the current answer. setWidgets binds buttons and boxes, and
 * getValFromDb loads the answer and the button letters from the level handler. compareTask counts
 * correct words, and after fifteen, adInters moves to the congratulations screen. The count is
 * stored under "countindex69" only while the saved grid position is 68, and finishing sets
 * "unlock69" to 1.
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

public class Stage_69 extends AppCompatActivity implements View.OnClickListener {
    TextView et_one, et_two, et_three, et_four, et_five;
 ImageView HintBtn;
    Button one, two, three, four, five;
    String org_val = "", guess_words = "";
    /**
     * et_box_index names which of the five boxes takes the next letter (1 to 5), and Wordcount
     * counts solved words.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0,et_box_index=1,ty=0;
    String check = "";
    int click = 0;
    String Original = "";
    Context ctx;
    utils helper;
    LinearLayout liner1, liner2;
    AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);
        // Loading the interstitial at creation gives it time to be ready when adInters runs at the
        // end of the stage.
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
        // The helper is created before getValFromDb and any guess, since compareTask uses it for
        // preferences and feedback.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills boxes strictly left to right using et_box_index. After box four the index is set to 5,
     * so the next letter fills box five and starts compareTask.
     */
    private void setBoxVal(String s) {

        if (et_box_index==1){
            et_box_index++;
            et_one.setText(s);
        }else if (et_box_index==2){
            et_box_index++;
            et_two.setText(s);
        }else if (et_box_index==3){
            et_box_index++;
            et_three.setText(s);
        }else if (et_box_index==4){
            et_box_index=5;
            et_four.setText(s);
        }else if (et_box_index==5){
            et_box_index=5;
            et_five.setText(s);
            compareTask();
            // The 100 ms delay lets onClick finish disabling the fifth button before emptyEdit
            // re-enables all buttons for the next try.
            Handler h=new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            },100);
        }
    }

    int gridPosition=0;
    int countIndex=0;
    /**
     * Builds the guess by joining the five box texts, then matches it case-insensitively against
     * org_val.
     */
    private void compareTask() {

        String one=et_one.getText().toString();
        String two=et_two.getText().toString();
        String three=et_three.getText().toString();
        String four=et_four.getText().toString();
        String five=et_five.getText().toString();

        String final_word=one+two+three+four+five;
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // When the stored grid position is 68, Wordcount is reloaded from preferences, so solved
        // words carry over between visits.
        if (gridPosition==68){
            Wordcount=helper.getIntFrompref("countindex69");
        }
        // Example: 3 words solved, correct guess, count becomes 4; since 4 < 15 a new word is
        // loaded and input restarts at box one.
        if (final_word.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;

            if (gridPosition==68) {
                helper.saveInPref("countindex69",countIndex);
            }

            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            } else {
                // The fifteenth correct word shows the ad or the congratulations screen and marks
                // this stage as unlocked.
                adInters();

                helper.saveInPref("unlock69",1);
            }
        } else {
            // A wrong guess puts the same letters back on the buttons and restarts input at box
            // one; the boxes are cleared 100 ms later.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler h=new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            },100);
        }
    }
    /**
     * Assigns characters 0 to 4 of the string to the five buttons in order; fewer than five
     * characters throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
        five.setText(guess_words.substring(4, 5));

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

        // The answer comes from element 0 and the button letters from element 1, each trimmed of
        // surrounding spaces.
        String[] level_word = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = level_word[0].trim();

        guess_words = level_word[1].trim();

        setRandomWord(guess_words);

    }

    @Override
    public void onClick(View v) {
        // A button with empty text falls through to the next case.
        switch (v.getId()) {
            case R.id.btn_one:
                // After its letter is placed, the button is darkened and disabled, which blocks
                // reuse of that letter until the attempt is reset.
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
   * Resets the attempt: empties every box, restores each button's normal background and enables
   * all five again.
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

    /**
     * Goes to the congratulations screen directly when no interstitial is loaded, or after the
     * shown interstitial is closed.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent i = new Intent(Stage_69.this,Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // The close callback starts the congratulations screen and finishes this activity, so the
        // stage isn't left on the back stack.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(Stage_69.this,Conglatulatios.class);
                startActivity(i);
                finish();
            }
        });
    }
}
