/*
 * Runs one six-letter word stage: six letter buttons show a scrambled word, and tapping them
 * copies letters in order into six slots. When the sixth slot fills, compareTask checks the slots
 * against the answer and either loads the next word pair or puts the same letters back, and
 * emptyEdit clears the board 100 ms later. The shared et_box_index cursor ties these steps
 * together. A running Wordcount is kept in preferences only when the saved grid position is 137,
 * and 15 correct words end the stage with an interstitial ad and the Conglatulatios screen.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_138 extends AppCompatActivity implements View.OnClickListener{
    /**
     * Expected answer from the current word pair, compared ignoring case once all six slots are
     * filled.
     */
    String org_val = "";
    /**
     * Letters shown on the six buttons, one character per button from the first six.
     */
    String guess_words = "";
    int tries = 0;
    Button one, two, three, four,five,six;
    TextView et_one, et_two, et_three,et_four, et_five,et_six;
    /**
     * Number of words solved in this stage; compareTask ends the stage once it reaches 15.
     */
    int Wordcount=0,Wordcount3=0;
    /**
     * Next slot to fill, from 1 to 6; 7 means all six are filled and a check has run. compareTask
     * sets it back to 1 unless the stage has just finished.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    LinearLayout liner1,liner2;
    utils helper;
    ImageView HintBtn;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    AdRequest adRequest;
    private AdView mAdView;

    /**
     * Saved grid position, read again on every check; only the value 137 makes the word count
     * persist under the countindex138 key.
     */
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // Loading starts at creation, and adInters later shows the ad only if isLoaded reports
        // true by then.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());


        AdView adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(getString(R.string.banner));
        // The banner that gets a request is the adView from the layout.
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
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

        // helper must exist before any tap reaches compareTask, which reads and writes preferences
        // through it; setWidgets must run before getValFromDb because setRandomWord writes to the
        // buttons.
        helper = new utils(this);
        setWidgets();
        getValFromDb();

    }
    /**
     * Writes the tapped letter into the slot named by et_box_index and advances it. Filling the
     * sixth slot triggers the check and then schedules emptyEdit 100 ms later on the main thread,
     * so the last letter stays visible briefly. With the cursor at 7, a call changes nothing.
     */
    private void setBoxVal(String val) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(val);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(val);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(val);
        }  else if  (et_box_index == 4){
            et_box_index = 5;
            et_four.setText(val);
        }   else if  (et_box_index == 5){
            et_box_index = 6;
            et_five.setText(val);
        }   else if  (et_box_index == 6){
            et_box_index = 7;
            et_six.setText(val);

            // compareTask runs before the delayed clear, so it reads all six slots while they are
            // still filled.
            compareTask();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }
    /**
     * Joins the six slot texts into one string and matches it against org_val with
     * equalsIgnoreCase, so "Planet" matches "PLANET".
     */
    private void compareTask() {
        String s = et_one.getText().toString();
        s = s + et_two.getText().toString();
        s = s + et_three.getText().toString();
        s = s + et_four.getText().toString();
        s = s + et_five.getText().toString();
        s = s + et_six.getText().toString();
        gridPosition = helper.getIntFrompref(Constants. GRIDPOSITION);

        // Reloading the stored count here lets progress carry over between launches, but only at
        // grid position 137; at any other position the in-memory count starts at 0 each time the
        // activity is created.
        if (gridPosition==137){
            Wordcount = helper.getIntFrompref("countindex138");
        }
        if (s.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount+1;

            // The count is saved before the limit check, so a 15th correct word stores 15 as well.
            countIndex = Wordcount;

            if (gridPosition==137){
                helper.saveInPref("countindex138",countIndex);
            }



            // Example: with a stored count of 14, a correct word makes it 15, this test fails, and
            // the stage ends with the ad and unlock138 set to 1. Counts 0 to 13 become 1 to 14 and
            // load a fresh word pair instead.
            if (Wordcount<15) {
                helper.trueCustome();
                getValFromDb();
                // The reset comes after getValFromDb has put the new letters on the buttons, so
                // the next tap lands in the first slot.
                et_box_index = 1;
            } else{
                // et_box_index stays at 7 on this path, so letters tapped before the screen
                // changes are not written.
                adInters();
                helper.saveInPref("unlock138",1);

            }

        } else {
            // A wrong answer leaves Wordcount unchanged and puts the same scrambled letters back,
            // so the player retries the same word.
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
     * Splits the first six characters of val across the buttons in order. val must hold at least
     * six characters or substring throws StringIndexOutOfBoundsException, and any extra characters
     * are not shown.
     */
    private void setRandomWord(String val) {
        String char_one = val.substring(0, 1);
        String char_two = val.substring(1, 2);
        String char_three = val.substring(2, 3);
        String char_four = val.substring(3, 4);
        String char_five = val.substring(4, 5);
        String char_six = val.substring(5, 6);
        one.setText(char_one);
        two.setText(char_two);
        three.setText(char_three);
        four.setText(char_four);
        five.setText(char_five);
        six.setText(char_six);

    }
    private void setWidgets() {
        one = (Button) findViewById(R.id.btn_one);
        two =  (Button) findViewById(R.id.btn_two);
        three =  (Button)findViewById(R.id.btn_three);
        four =  (Button)findViewById(R.id.btn_four);
        five =  (Button)findViewById(R.id.btn_five);
        six =  (Button)findViewById(R.id.btn_six);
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
     * Takes the current word pair from levelHandler for Constants.BUNDLE_LEVEL. Index 0 is the
     * answer and index 1 is the scrambled letters, and both are trimmed of surrounding spaces. The
     * array needs at least two entries.
     */
    private void getValFromDb() {
        String words[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);
    }
    @Override
    public void onClick(View view) {
        // A button with empty text falls through to the next case
        switch (view.getId()) {
            // Each handled button is darkened and disabled, so a letter can be used once per
            // attempt until emptyEdit enables it again.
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
                    break;
                }
            case R.id.btn_six:
                if (!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
                // This break sits outside the if, so an empty sixth button ends the switch instead
                // of reaching default.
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
     * Undoes a full attempt: clears all six slots, restores the clr_chng background on every
     * button and enables them again. It leaves et_box_index alone, because compareTask resets it.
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

    /**
     * Shows the interstitial if it has finished loading; otherwise it goes straight to
     * Conglatulatios and finishes this activity. The listener registered afterwards opens
     * Conglatulatios when a shown ad is closed, so both paths end on the same screen.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this,Conglatulatios.class));
            finish();

        }
        mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_138.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }



}
