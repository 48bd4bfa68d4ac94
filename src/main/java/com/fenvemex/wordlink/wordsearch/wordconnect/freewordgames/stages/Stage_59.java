/*
 * Runs a five-letter word puzzle screen. getValFromDb loads an answer and a five-letter scramble
 * from levelHandler, and setRandomWord spreads the scramble over five buttons. Each tap copies a
 * button's letter into the next empty box through setBoxVal, moving the shared cursor
 * et_box_index. When the fifth box fills, compareTask joins the boxes and checks them against the
 * answer, then loads the next word or restores the letters, and a delayed emptyEdit clears the
 * boxes and re-enables the buttons. The count is kept in preferences under countindex59 when the
 * saved grid position is 58, and at 15 words unlock59 is set and adInters leads on to
 * Conglatulatios.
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

public class Stage_59 extends AppCompatActivity implements View.OnClickListener {


    /**
     * Loaded once in onCreate so it has time to be ready when the stage ends; adInters either
     * shows it or goes straight on.
     */
    private InterstitialAd mInterstitialAd1;

    ImageView HintBtn;
    utils helper;
    Context ctx;
    LinearLayout liner1, liner2;

    TextView et_one, et_two, et_three, et_four, et_five;
    Button one, two, three, four, five;

    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * Wordcount counts the words solved in this stage; compareTask may overwrite it from
     * preferences before it adds one.
     */
    int Wordcount = 0, Wordcount3 = 0;

    /**
     * et_box_index is the 1-based box that the next tapped letter fills; compareTask sets it back
     * to 1 whenever a new attempt begins.
     */
    int et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";


    int gridPosition = 0;
    int countIndex = 0;


    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_5_box);

        // The interstitial request starts here, well before adInters, because show() is only
        // called once isLoaded() reports true.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner taken from the layout is the one that gets loaded; its listener methods only
        // call through to AdListener.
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

        // helper must exist before getValFromDb or compareTask run, since both rely on it for
        // preferences and feedback.
        helper = new utils(this);

        // setWidgets must come first, because getValFromDb calls setRandomWord, which writes into
        // the buttons looked up here.
        setWidgets();
        getValFromDb();
    }


    private void setBoxVal(String Val) {

        // Each branch fills the box at the cursor and moves the cursor on, so taps fill boxes
        // strictly left to right: the first tap goes to et_one, the fifth to et_five.
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(Val);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(Val);
        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(Val);
        } else if (et_box_index == 4) {
            // After the fourth letter the cursor jumps straight to 5, the last box.
            et_box_index = 5;
            et_four.setText(Val);
        } else if (et_box_index == 5) {
            // The cursor stays at 5 here, and compareTask resets it to 1 on every outcome below 15
            // words.
            et_box_index = 5;
            et_five.setText(Val);
            compareTask();
            // The 100 ms delay lets compareTask finish first, so the clear also wipes the boxes
            // and re-enables the buttons after a correct word has loaded new letters.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }

    private void compareTask() {
        String one = et_one.getText().toString();
        String two = et_two.getText().toString();
        String three = et_three.getText().toString();
        String four = et_four.getText().toString();
        String five = et_five.getText().toString();
        // The boxes are joined in display order, so C, R, A, N, E gives CRANE.
        String Total = one + two + three + four + five;

        // The saved grid position decides whether this stage's count is read from and written to
        // preferences; at any other position Wordcount lives only in memory.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 58) {
            // Reading the stored count before each check keeps progress in step with preferences,
            // so it carries over when the screen is opened again.
            Wordcount = helper.getIntFrompref("countindex59");
        }


        // The match ignores case, so crane and CRANE both count as correct.
        if (Total.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex=Wordcount;

            if (gridPosition==58){
                helper.saveInPref("countindex59",countIndex);
            }
            // Example: with 14 words stored, a correct answer makes Wordcount 15, so this test
            // fails and the stage ends instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // The flag is saved whether adInters showed the ad or already started
                // Conglatulatios, since neither path returns from this method early.
                helper.saveInPref("unlock59",1);
            }
        } else {
            helper.wrongCustome();
            // A wrong answer puts the same scramble back on the buttons before the delayed clear
            // runs.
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

    private void setRandomWord(String word) {

        // Each button takes one character by index, so word needs at least five characters or
        // substring throws StringIndexOutOfBoundsException.
        one.setText(word.substring(0, 1));
        two.setText(word.substring(1, 2));
        three.setText(word.substring(2, 3));
        four.setText(word.substring(3, 4));
        five.setText(word.substring(4, 5));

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

        // The activity handles every click itself, and onClick tells the buttons apart by view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);

    }


    private void getValFromDb() {
        // The array needs at least two entries: index 0 is the answer that compareTask checks and
        // index 1 holds the letters for the buttons. Both are trimmed so stray spaces don't break
        // the match or the letter split.
        String[] level = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = level[0].trim();
        guess_words = level[1].trim();
        setRandomWord(guess_words);
    }


    @Override
    public void onClick(View clicker) {
        // A button with empty text falls through to the next case.
        switch (clicker.getId()) {

            case R.id.btn_one:
                // Each letter is used once per attempt: its button is darkened and disabled after
                // the letter goes into a box, until emptyEdit turns it back on.
                if (!("".equals(one.getText().toString()))) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }

            case R.id.btn_two:
                if (!("".equals(two.getText().toString()))) {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!("".equals(three.getText().toString()))) {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }

            case R.id.btn_four:
                if (!("".equals(four.getText().toString()))) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!("".equals(five.getText().toString()))) {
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
     * Resets a round by clearing all five boxes and restoring every button's normal background and
     * enabled state; the cursor is reset by the callers, not here.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");
        et_five.setText("");

        one.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setBackgroundResource(R.drawable.clr_chng);
        two.setEnabled(true);
        three.setBackgroundResource(R.drawable.clr_chng);
        three.setEnabled(true);
        four.setBackgroundResource(R.drawable.clr_chng);
        four.setEnabled(true);
        five.setBackgroundResource(R.drawable.clr_chng);
        five.setEnabled(true);
    }


    public void adInters() {
        // If the ad isn't ready, the player goes straight to Conglatulatios and this screen
        // closes; otherwise the listener below does the same once the ad is closed.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent int1 = new Intent(Stage_59.this, Conglatulatios.class);
            startActivity(int1);
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Intent int1 = new Intent(Stage_59.this, Conglatulatios.class);
                startActivity(int1);
                finish();
            }
        });
    }


}
