/*
 * Runs one six-letter word round. Six buttons show letters from levelHandler, and each tap copies
 * a letter into the next of six boxes. Filling the sixth box checks the typed word against the
 * answer, ignoring case. A correct word adds one to a count of 15 and fetches another word; a
 * wrong one restores the letters and clears the boxes. The cursor et_box_index links onClick,
 * setBoxVal and compareTask, and compareTask sets it back to 1. At 15 the screen shows an
 * interstitial if one is loaded, stores unlock116 as 1 and opens Conglatulatios.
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

public class Stage_116 extends AppCompatActivity implements View.OnClickListener {

    ImageView HintBtn;

    Button  one,two,three,four,five,six;
    utils helper;
    TextView  et_one,et_two,et_three,et_four,et_five,et_six;
    LinearLayout liner1, liner2;
    /**
     * Answer for the current word, compared ignoring case against the six boxes joined in order.
     */
    String org_val = "";
    /**
     * Letters shown on the six buttons; setRandomWord uses only its first six characters.
     */
    String guess_words = "";

    private AdView mAdView;
    /**
     * et_box_index is the next box to fill, from 1 to 6; 7 means all six are full and further taps
     * are ignored until compareTask resets it. Wordcount is the number of correct words toward the
     * 15 needed.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    private InterstitialAd mInterstitialAd1;

    int gridPosition = 0;
    int countIndex = 0;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        // The interstitial starts loading now so it may be ready when adInters runs at the end of
        // the round.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner shown is the adView from the layout, not the AdView built just above.
        mAdView = findViewById(R.id.adView);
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
        // The helper must exist before getValFromDb and compareTask run, since both rely on it for
        // preferences and feedback.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Each call writes the letter into the box at et_box_index and moves the cursor on; e.g. with
     * the cursor at 3, the letter goes to et_three and the cursor becomes 4.
     */
    private void setBoxVal(String text) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(text);
        } else if (et_box_index == 2) {
            et_box_index++;

            et_two.setText(text);

        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(text);
        } else if (et_box_index == 4) {
            et_box_index = 5;

            et_four.setText(text);

        } else if (et_box_index == 5) {

            et_box_index = 6;
            et_five.setText(text);


        } else if (et_box_index == 6) {

            // Setting 7 before compareTask leaves no branch for later taps, so they are dropped
            // until compareTask sets the cursor back to 1.
            et_box_index = 7;

            et_six.setText(text);


            compareTask();
            // The clear waits 100 ms so the sixth letter is briefly visible; it also re-enables
            // the buttons onClick disabled.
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
     * Joins the six boxes into one word and scores it against org_val.
     */
    private void compareTask() {
        String val = et_one.getText().toString() + et_two.getText().toString();
        val = val + et_three.getText().toString();
        val = val + et_four.getText().toString();
        val = val + et_five.getText().toString();
        val = val + et_six.getText().toString();


        // Wordcount is read from preferences only when the stored grid position is 115; otherwise
        // it is kept only in memory and starts at 0 for each new screen.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 115) {
            Wordcount = helper.getIntFrompref("countindex116");  //adjust count
        }
        if (val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 115) {
                helper.saveInPref("countindex116", countIndex);  //adjust count
            }
            // Example: with countindex116 at 14, a correct word makes Wordcount 15, which is not
            // below 15, so the round ends instead of loading a new word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {

                // adInters may call finish(), but finish() returns and the method carries on, so
                // the unlock flag below is still saved.
                adInters();
                helper.saveInPref("unlock116", 1);  //unlocktiles
            }

        } else {
            helper.wrongCustome();
            // The same letters are put back on the buttons; the cursor reset lets the player try
            // the word again.
            setRandomWord(guess_words);
            et_box_index = 1;
            // This clear comes on top of the one setBoxVal schedules after calling this method.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Each button gets one character by position, so text must hold at least six characters or
     * substring throws StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String text) {
            one.setText(text.substring(0, 1));
            two.setText(text.substring(1, 2));
            three.setText(text.substring(2, 3));
            four.setText(text.substring(3, 4));
            five.setText(text.substring(4, 5));
            six.setText(text.substring(5, 6));

    }

    /**
     * Must run before getValFromDb, which writes to the buttons found here.
     */
    private void setWidgets() {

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
     * Element 0 is the answer and element 1 the button letters, both trimmed of surrounding
     * spaces.
     */
    private void getValFromDb() {
        String[] thevals = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = thevals[0].trim();
        guess_words = thevals[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        // an empty button falls through to the next one
        switch (v.getId()) {

            // Example: tapping btn_two while its text is empty runs on into btn_three's case, so
            // three's letter is placed and three is disabled.
            case R.id.btn_one: {
                if (!"".equals(one.getText().toString())) {
                    String one_Value = one.getText().toString();
                    setBoxVal(one_Value);
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_two: {
                if (!"".equals(two.getText().toString())) {
                    String two_Value = two.getText().toString();
                    setBoxVal(two_Value);
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_three: {
                if (!"".equals(three.getText().toString())) {
                    String three_Value = three.getText().toString();
                    setBoxVal(three_Value);
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_four: {
                if (!"".equals(four.getText().toString())) {
                    String four_Value = four.getText().toString();
                    setBoxVal(four_Value);
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_five: {
                if (!"".equals(five.getText().toString())) {
                    String five_Value = five.getText().toString();
                    setBoxVal(five_Value);
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            }
            case R.id.btn_six: {
                if (!"".equals(six.getText().toString())) {
                    String six_val = six.getText().toString();
                    setBoxVal(six_val);
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
            }
            // Reached when btn_six's case runs, whether or not its text was empty, so the
            // fall-through stops here.
            break;
            default:
                break;
        }

    }


    //  onbackpress
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all six boxes and restores and re-enables every button; it leaves et_box_index alone,
     * so callers must reset it themselves.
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
     * With a loaded ad, Conglatulatios opens only when the ad closes; without one, it opens at
     * once and this screen finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent io = new Intent(this, Conglatulatios.class);
            startActivity(io);
            finish();
        }

        // The listener carries on the move to Conglatulatios after the shown ad is dismissed.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent o = new Intent(Stage_116.this, Conglatulatios.class);
                startActivity(o);
                finish();
            }
        });
    }
}
