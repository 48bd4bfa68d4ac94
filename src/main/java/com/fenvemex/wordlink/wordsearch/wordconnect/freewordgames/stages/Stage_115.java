/*
 * Runs one six-letter word stage. Six buttons show the letters of the current word, and tapping
 * them fills six answer boxes in order. When the sixth box is filled, compareTask joins the boxes
 * and compares the result, ignoring case, with the answer from levelHandler: a match loads the
 * next word, and a miss restores the letters and clears the boxes. Wordcount holds the matches,
 * and it is persisted under "countindex115" only when the stored grid position is 114. At 15
 * matches the stage stores "unlock115" as 1 and moves to Conglatulatios, after the interstitial if
 * one has loaded.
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

public class Stage_115 extends AppCompatActivity implements View.OnClickListener{
    utils helper;
    Button one, two, three, four, five, six;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    LinearLayout liner1, liner2;

    String org_val = "",guess_words="";
    /**
     * Wordcount counts the words matched in this stage, and compareTask ends the stage once it
     * reaches 15.
     */
    int tries = 0, Wordcount = 0,Wordcount3 = 0;
    /**
     * et_box_index is the next box to fill, from 1 to 6. At 7 all boxes are full and setBoxVal
     * does nothing until compareTask resets the index to 1.
     */
    int et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    AdRequest adRequest;
    ImageView HintBtn;
    private AdView mAdView;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;
    private InterstitialAd mInterstitialAd1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        // The interstitial starts loading at creation so that adInters can find it loaded when the
        // stage is finished.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId(getString(R.string.banner));
        // The banner loaded here comes from the layout, and its listener only forwards each event
        // to the default handler.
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
        helper = new utils(Stage_115.this);
        setWidgets();
        getValFromDb();
    }
    /**
     * Places a tapped letter in the box named by et_box_index and advances the index, so the boxes
     * fill in the order of the taps; the sixth letter starts the check.
     */
    private void setBoxVal(String button) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(button);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(button);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(button);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(button);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(button);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(button);
            // The check reads the box texts, so it runs before clearing; the delayed emptyEdit
            // leaves all six letters on screen for 100 ms and then empties the boxes and
            // re-enables the buttons.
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
     * Builds the attempt by joining the six boxes in order, then scores it against org_val.
     */
    private void compareTask() {

        String result = "";

        String a1 = et_one.getText().toString();
        String a2 = et_two.getText().toString();
        result = a1 + a2;
        result = result + et_three.getText().toString();
        result = result + et_four.getText().toString();
        result = result + et_five.getText().toString();
        result = result + et_six.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // When the stored grid position is 114, the count is reloaded from "countindex115";
        // otherwise the in-memory Wordcount, starting at 0 for each new activity, is used.
        if (gridPosition == 114) {
            Wordcount = helper.getIntFrompref("countindex115");
        }
        // The match ignores case. With grid position 114 and a stored count of 14, a correct word
        // makes Wordcount 15, which is saved and then ends the stage in the else branch below.
        if (result.equalsIgnoreCase(org_val)) {
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 114) {
                helper.saveInPref("countindex115", countIndex);
            }
            // Fewer than 15 matches means success feedback, a fresh word pair and a reset box
            // index.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }else {
                // et_box_index is left at 7 on this path, so no more letters are accepted while
                // the ad or the next screen opens.
                adInters();
                // This line runs even after adInters calls finish(), because finish() only asks
                // for the activity to close.
                helper.saveInPref("unlock115", 1);
            }
        } else {
            helper.wrongCustome();
            // On a miss the same letters go back onto the buttons and the index returns to 1, and
            // the delayed emptyEdit then clears the boxes.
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
     * Spreads the first six characters of str across the buttons. Fewer than six characters makes
     * substring throw StringIndexOutOfBoundsException, and any extra characters are not shown.
     */
    private void setRandomWord(String str) {

        one.setText(str.substring(0, 1));
        two.setText(str.substring(1, 2));
        three.setText(str.substring(2, 3));
        four.setText(str.substring(3, 4));
        five.setText(str.substring(4, 5));
        six.setText(str.substring(5, 6));
    }
    private void setWidgets() {
        //Buttons declaration
        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);
        five = (Button) findViewById(R.id.btn_five);
        six = (Button) findViewById(R.id.btn_six);
        //for text views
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
     * Reads the answer from element 0 and the button letters from element 1 for
     * Constants.BUNDLE_LEVEL, trimming both. It needs an array of at least two elements and is
     * called again after each correct word.
     */
    private void getValFromDb() {
        String[] arr = levelHandler.Instance(). getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = arr[0].trim();
        guess_words = arr[1].trim();
        setRandomWord(guess_words);
    }
    @Override
    public void onClick(View v) {

        // an empty button falls through to the next case
        switch (v.getId()) {

            // The fall-through in a trace: tapping btn_one with empty text continues to the
            // btn_two case, which enters btn_two's letter and disables btn_two instead.
            case R.id.btn_one: {
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    // A used button is disabled so its letter cannot be entered again in the same
                    // attempt; emptyEdit re-enables it.
                    one.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_two: {
                if (!"".equals(two.getText().toString())) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_three: {
                if (!"".equals(three.getText().toString())) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_four: {
                if (!"".equals(four.getText().toString())) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_five: {
                if (!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            }
            // The final case always breaks, even when its text is empty, so a chain of empty
            // buttons stops here.
            case R.id.btn_six: {
                if (!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
                break;
            }
            default:
                break;
        }
    }
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Empties the answer boxes and resets the background and enabled state of all six buttons. The
     * box index is not changed here, because compareTask resets it.
     */
    public void emptyEdit()
    {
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
     * Finishes the stage by showing the interstitial when it is loaded; otherwise it goes straight
     * to Conglatulatios and finishes this activity.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent intent = new Intent(Stage_115.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        // When the ad is closed, this callback opens Conglatulatios and finishes the activity, so
        // a shown ad delays the next screen until it is dismissed.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent intent = new Intent(Stage_115.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
