/*
 * Runs one word-unscramble level. Six letter buttons show the scrambled letters of the current
 * word, and tapping them fills six answer slots from left to right. onClick passes each tapped
 * letter to setBoxVal, which tracks the next slot and calls compareTask once the sixth slot is
 * filled. compareTask checks the assembled word against the answer loaded by getValFromDb. A
 * correct guess loads the next word until 15 words are solved; then 1 is stored under unlock103
 * and adInters leads to the Conglatulatios screen, while a wrong guess restores the letters and
 * clears the slots.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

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

public class Stage_103 extends AppCompatActivity implements View.OnClickListener {

Button one, two,three,four,five,six;

TextView et_one, et_two,et_three,et_four,et_five,et_six;

/**
 * Gives preference access and the feedback calls that compareTask makes after each guess.
 */
utils helper;
ImageView HintBtn;
LinearLayout liner1,liner2;

private AdView mAdView;
private InterstitialAd mInterstitialAd1;
AdRequest adRequest;

    /**
     * Answer word and the letters shown for the current word, both set by getValFromDb;
     * guess_words needs at least six characters for setRandomWord.
     */
    String org_val ="";
    String  guess_words ="";
    int tries=0;
    /**
     * Wordcount counts solved words; compareTask reloads it from preferences only when the stored
     * grid position is 102.
     */
    int Wordcount = 0,Wordcount3=0;

    /**
     * Slot to fill next, from 1 to 6. A value of 7 means all six slots are filled, and setBoxVal
     * then ignores further letters until the index is reset to 1.
     */
    int et_box_index=1;
    int ty=0;
    String check ="";
    int click=0;
    String Original = "";
    int gridPosition = 0;
    int countIndex =0;

    protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_stage_6_box);
    // Create the InterstitialAd and set the adUnitId.
    mInterstitialAd1 = new InterstitialAd(this);

    // The interstitial is requested up front so adInters can show it at the end of the level; if
    // it has not loaded by then, adInters skips it.
    mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));

    // Create ad request.
    mInterstitialAd1.loadAd(new AdRequest.Builder().build());
    AdView view = new AdView(this);
    view.setAdSize(AdSize.BANNER);
    view.setAdUnitId(getString(R.string.banner));

    // Banner ad from the layout; the listener below only passes each event on to the base class.
    mAdView = (AdView)findViewById(R.id.adView);
    adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

    mAdView.setAdListener(new AdListener() {
        public void onAdClosed() {
            super.onAdClosed();
        }

        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        public void onAdOpened() {
            super.onAdOpened();
        }

        public void onAdLoaded() {
            super.onAdLoaded();
        }
    });


    // The helper must exist before compareTask runs. setWidgets must come before getValFromDb
    // because setRandomWord writes into the buttons.
    helper = new  utils(Stage_103.this);

    setWidgets();

    getValFromDb();

}

    /**
     * Writes the letter into the slot named by et_box_index and advances the index; for example,
     * index 3 puts the letter in et_three and moves to 4. Filling slot 6 sets the index to 7 and
     * runs compareTask. It also clears the slots and re-enables the buttons through emptyEdit 100
     * ms later, on both the right and the wrong path.
     */
    private void setBoxVal(String val)
    {

        if(et_box_index==1)
        {
            et_box_index = et_box_index +1;
            et_one.setText(val);
        }
        else if(et_box_index==2)
        {
            et_box_index = et_box_index +1;
            et_two.setText(val);
        }

        else if(et_box_index==3)
        {
            et_box_index = et_box_index +1;
            et_three.setText(val);
        }
        else if(et_box_index==4)
        {
            et_box_index = 5;
            et_four.setText(val);
        }
        else if(et_box_index==5)
        {
            et_box_index = 6;
            et_five.setText(val);
        }
        else if(et_box_index==6){
            et_box_index = 7;
            et_six.setText(val);
            compareTask();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Joins the six slot texts and compares them to org_val ignoring case, so "abcdef" matches
     * "ABCDEF".
     */
    private void compareTask(){
        String user_words = et_one.getText().toString()+et_two.getText().toString()+et_three.getText().toString()+
                et_four.getText().toString()+et_five.getText().toString()+et_six.getText().toString();
        // The saved count is used only at grid position 102; otherwise Wordcount keeps this
        // activity's in-memory count.
        gridPosition =helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition ==102){
            Wordcount =helper.getIntFrompref("countindex103");
        }

        if(user_words.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition ==102){
            helper.saveInPref("countindex103",countIndex);}
            // Below 15 the next word is loaded and the index restarts. For example, a stored count
            // of 14 becomes 15 here, so the level ends with adInters and the unlock flag instead.
            if(Wordcount <15){
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }
            else {
                adInters();
                helper.saveInPref("unlock103",1);
            }

        }
        else
        {
            // On a miss the same letters go back on the buttons, the index restarts at 1 and the
            // slots are cleared after 100 ms.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }
    /**
     * Puts one character of words on each button in order; for example, "TRACES" gives T, R, A, C,
     * E, S. A string shorter than six characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String words){
        one.setText(words.substring(0,1));
        two.setText(words.substring(1,2));
        three.setText(words.substring(2,3));
        four.setText(words.substring(3,4));
        five.setText(words.substring(4,5));
        six.setText(words.substring(5,6));
    }

/**
 * Binds the six letter buttons and six answer slots. Only the buttons route taps to onClick, so
 * the slots are display only.
 */
private void setWidgets()
{
    one = (Button) findViewById(R.id.btn_one);
    two = (Button) findViewById(R.id.btn_two);
    three = (Button) findViewById(R.id.btn_three);
    four = (Button) findViewById(R.id.btn_four);
    five = (Button) findViewById(R.id.btn_five);
    six = (Button) findViewById(R.id.btn_six);
    et_one = (TextView) findViewById(R.id.et_one);
    et_two = (TextView) findViewById(R.id.et_two);
    et_three = (TextView) findViewById(R.id.et_three);
    et_four = (TextView) findViewById(R.id.et_four);
    et_five = (TextView) findViewById(R.id.et_five);
    et_six = (TextView) findViewById(R.id.et_six);

    one.setOnClickListener(this);
    two.setOnClickListener(this);
    three.setOnClickListener(this);
    four.setOnClickListener(this);
    five.setOnClickListener(this);
    six.setOnClickListener(this);

   }

    /**
     * Gets the word pair for Constants.BUNDLE_LEVEL from levelHandler. Element 0, trimmed, is the
     * answer and element 1 is the letters shown, so the array needs at least two entries.
     */
    private void getValFromDb(){
        String [] words = levelHandler.Instance().getLevelCurrentWords((Constants.BUNDLE_LEVEL));
        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);
    }


    public void onClick(View v) {

        // a button with empty text falls through to the next case
        switch (v.getId()) {


         case R.id.btn_one:
             if(!"".equals(one.getText().toString())){
          setBoxVal(one.getText().toString());
            // Darkening and disabling the button stops a letter from being used twice in one
            // attempt; emptyEdit turns it back on.
            one.setBackgroundResource(R.drawable.darkbutton);
            one.setEnabled(false);
            break;}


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
                    break;
                }
          case R.id.btn_six:
                if(!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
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
     * Resets slot texts, button backgrounds and enabled state, but not et_box_index, which
     * compareTask sets back to 1.
     */
    public  void  emptyEdit(){
            et_one.setText("");
            et_two.setText("");
            et_three.setText("");
            et_four.setText("");
            et_five.setText("");
            et_six.setText("");
        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        four.setBackgroundResource(R.drawable.clr_chng);
        five.setBackgroundResource(R.drawable.clr_chng);
        six.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);
        five.setEnabled(true);
        six.setEnabled(true);
    }

    /**
     * Shows the interstitial if it has loaded; otherwise it opens Conglatulatios and finishes at
     * once. The listener set afterwards opens the same screen when a shown ad is closed.
     */
    public void adInters(){
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();

        } else {
            Intent intent = new Intent(Stage_103.this, Conglatulatios.class);
             startActivity(intent);
                finish();

        }

        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent intent = new Intent(Stage_103.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
