/*
 * Runs one stage of a six-letter word puzzle: six buttons show the scrambled letters, and each tap
 * copies a letter into the next of six answer slots. setWidgets binds the views, then getValFromDb
 * loads an answer and scramble pair from levelHandler and lays the scramble onto the buttons.
 * onClick feeds setBoxVal, which moves et_box_index forward and calls compareTask once the sixth
 * slot fills. A correct word raises a count that is stored in utils preferences when the saved
 * grid position is 100, and the fifteenth one unlocks the stage and leaves through adInters. A
 * wrong word puts the scramble back and clears the slots after 100 ms.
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

public class Stage_101 extends AppCompatActivity implements View.OnClickListener{

    Button one,two,three,four,five,six;
    TextView et_one,et_two,et_three,et_four,et_five,et_six;
    utils helper;
    String org_val= "", guess_words = "";
    /**
     * et_box_index is the slot the next tapped letter goes into, from 1 to 6; 7 means all six are
     * filled, and only compareTask sets it back to 1.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1;
    int ty=0;String check="";
    int click=0;
    String Original="";
    LinearLayout liner1,liner2;
    int gridPosition=0;
    int countIndex=0;
    ImageView HintBtn;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setWidgets calls findViewById, or every lookup would
        // return null.
        setContentView(R.layout.activity_stage_6_box);
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));

        // The interstitial starts loading here so it has the whole stage to become ready before
        // adInters checks isLoaded.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());



        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));


        //banner adds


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

        helper=new utils(this);
        // setWidgets must run before getValFromDb, because setRandomWord writes straight into the
        // six button fields it binds.
        setWidgets();
        getValFromDb();

    }

    /**
     * Each tap fills the slot named by et_box_index and advances it by one, so letters land left
     * to right in tap order. When the index is already 7, no branch matches and the tap writes
     * nothing.
     */
    private void setBoxVal(String val) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(val);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(val);
        }
        else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(val);
        }
        else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(val);
        }

        else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(val);
        }
        else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(val);
            // The word is checked at once, and the clearing is posted 100 ms later so the sixth
            // letter is on screen before the slots are emptied and the buttons re-enabled.
            compareTask();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }

    private void compareTask() {

        String typedWord = "";
        typedWord = et_one.getText().toString();
        typedWord += et_two.getText().toString();
        typedWord += et_three.getText().toString();
        typedWord += et_four.getText().toString();
        typedWord += et_five.getText().toString();
        typedWord += et_six.getText().toString();

        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        // The stored count is read only when the saved grid position is 100. Otherwise Wordcount
        // is just this activity's own field, which starts at 0 each time the activity is created.
        if(gridPosition==100){  //here is stage
            Wordcount=helper.getIntFrompref("countindex101");
        }
        // The comparison ignores case, so typing "house" matches an answer of "HOUSE".
        if (typedWord.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex=Wordcount;
            if(gridPosition==100){  //here is stage
                // The new total is written back under the same key it was read from, so progress
                // survives leaving and reopening this stage.
                helper.saveInPref("countindex101",countIndex);
            }
            // For example, a stored count of 14 plus this correct word makes 15, which fails the
            // test and ends the stage. Lower totals load the next word and reset the slot index so
            // typing starts at slot one again.
            if (Wordcount < 15) {

                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;

            } else {
                // finish inside adInters does not stop this method, so the unlock flag on the next
                // line is still saved even when the screen changes at once.
                adInters();
                helper.saveInPref("unlock101", 1);

            }
        } else {
            helper.wrongCustome();
            // Writing the scramble back restores the button letters before the delayed emptyEdit
            // clears the slots and re-enables the buttons.
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * guess_words needs at least six characters, or substring throws
     * StringIndexOutOfBoundsException. "ABCDEF" puts A on button one through F on button six.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0,1));
        two.setText(guess_words.substring(1,2));
        three.setText(guess_words.substring(2,3));
        four.setText(guess_words.substring(3,4));
        five.setText(guess_words.substring(4,5));
        six.setText(guess_words.substring(5,6));
    }

    private void setWidgets() {
        one=(Button)findViewById(R.id.btn_one);
        two=(Button)findViewById(R.id.btn_two);
        three=(Button)findViewById(R.id.btn_three);
        four=(Button)findViewById(R.id.btn_four);
        five=(Button)findViewById(R.id.btn_five);
        six=(Button)findViewById(R.id.btn_six);
        et_one=(TextView)findViewById(R.id.et_one);
        et_two=(TextView)findViewById(R.id.et_two);
        et_three=(TextView)findViewById(R.id.et_three);
        et_four=(TextView)findViewById(R.id.et_four);
        et_five=(TextView)findViewById(R.id.et_five);
        et_six=(TextView)findViewById(R.id.et_six);


        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
    }

    private void getValFromDb() {
        // Element 0 is the answer and element 1 is the scramble it is built from. Both are
        // trimmed, so surrounding spaces don't break the comparison or move the letter positions.
        String[] WordsArray = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = WordsArray[0].trim();
        guess_words = WordsArray[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        // an empty button falls through to the next case
        switch (v.getId()) {
            case R.id.btn_one:
                String stOne = one.getText().toString();
                // Only a button that still shows a letter is used. It is then darkened and
                // disabled so the same letter can't be typed twice until emptyEdit re-enables it.
                if (!"".equals(stOne)) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            case R.id.btn_two:
                String stTwo = two.getText().toString();
                if (!"".equals(stTwo)) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                String three1 = three.getText().toString();
                if (!"".equals(three1)) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                String four1 = four.getText().toString();
                if (!"".equals(four1)) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                String five1 = five.getText().toString();
                if (!"".equals(five1)) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            case R.id.btn_six:
                String six1 = six.getText().toString();
                if (!"".equals(six1)) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
               // Any tap that reaches this point, whether or not button six had text, ends the
               // switch here.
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
     * Puts the round back in its starting state: all slots empty, and every button restored to the
     * normal background and enabled. It does not change et_box_index, which compareTask resets.
     */
    public void emptyEdit() {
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
    public void adInters() {

        // If the ad has loaded it is shown, and the listener added below opens the congratulations
        // screen when it closes. If it hasn't loaded, the player goes to that screen straight
        // away.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent intent = new Intent(this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_101.this,Conglatulatios.class);

                startActivity(intent);

                finish();

            }
        });


    }
}
