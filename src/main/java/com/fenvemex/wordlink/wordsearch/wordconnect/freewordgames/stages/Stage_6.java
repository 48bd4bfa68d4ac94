/*
 * Runs a three-letter word puzzle on the activity_stage3 layout. getValFromDb loads an answer and
 * a scramble from levelHandler, and setRandomWord puts the first three characters on three
 * buttons. Taps move letters into boxes through setBoxVal, and the third letter starts
 * compareTask, followed by a delayed emptyEdit reset. The count is kept under countindex6 when the
 * saved grid position is 5, and after 15 correct words unlock6 is set and adInters leads to
 * Conglatulatios. Only the first three boxes and buttons are looked up; et_four and four are never
 * assigned.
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
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Configration;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Constants;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.levelHandler;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;

public class Stage_6 extends AppCompatActivity implements View.OnClickListener {


    /**
     * Loaded in onCreate so it can be ready by the time adInters runs at the end of the stage.
     */
    private InterstitialAd mInterstitialAd1;
    ImageView hint;
    utils helper;
    LinearLayout liner1, liner2;

    TextView et_one, et_two, et_three, et_four;
    Button one, two, three, four;

    String org_val = "";
    String guess_words = "";
    int tries = 0;
    int Wordcount = 0;

    private AdView mAdView;
    AdRequest adRequest;

    /**
     * et_box_index is the 1-based box the next letter fills; it reaches 4 after the third letter
     * and goes back to 1 when an attempt restarts.
     */
    int et_box_index = 1;
    Configration configration;
    String check = "";
    int gridPosition = 0;
    int countIndex = 0;
    int ty=0;
    String Original = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);

        // The interstitial starts loading early because adInters only shows it once isLoaded() is
        // true.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner found in the layout is the one loaded; its listener only calls through to
        // AdListener.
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

        // helper must exist before getValFromDb and compareTask use it for preferences and
        // feedback.
        helper = new utils(this);

        // Buttons must be looked up before getValFromDb writes letters into them.
        setWidgets();
        getValFromDb();
    }


    private void setBoxVal(String Val) {

        // The boxes fill left to right: each branch writes the letter at the cursor and then moves
        // the cursor on.
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(Val);
        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(Val);
        } else if (et_box_index == 3) {
            // The third letter completes the word, so the check runs right away; the cursor moves
            // to 4, which no branch handles.
            et_box_index = et_box_index + 1;
            et_three.setText(Val);
            compareTask();
            // The 100 ms delay lets the check finish first, so the reset also runs after a correct
            // word loads new letters.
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
        // The three boxes are joined in order; for example C, A, T gives CAT.
        String Total = one + two + three;

        // Preferences hold this stage's count only when the saved grid position is 5; at any other
        // position Wordcount lives in memory alone.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 5) {
            Wordcount = helper.getIntFrompref("countindex6");
        }

        // The match ignores case, so cat and CAT both pass.
        if (Total.equalsIgnoreCase(org_val)) {

            Wordcount++;
            countIndex = Wordcount;

            if (gridPosition == 5) {
                helper.saveInPref("countindex6", countIndex);
            }
            // Example: with 14 words stored, a correct answer makes Wordcount 15, so the stage
            // ends here instead of loading a new word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // Saved after adInters returns; neither of its paths stops this method, so the
                // flag is always written.
                helper.saveInPref("unlock6", 1);
            }
        } else {
            helper.wrongCustome();
            // A wrong answer restores the same scramble on the buttons before the delayed clear.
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

        // Only the first three characters are used, so word needs at least three or substring
        // throws StringIndexOutOfBoundsException.
        one.setText(word.substring(0, 1));
        two.setText(word.substring(1, 2));
        three.setText(word.substring(2, 3));

    }

    /**
     * Only three buttons and three boxes are looked up and wired to onClick.
     */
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


    private void getValFromDb() {
        // The array needs at least two entries: index 0 is the answer and index 1 holds the button
        // letters, both trimmed.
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
                // A placed letter's button is darkened and disabled until emptyEdit enables it
                // again.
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
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Clears the three boxes and re-enables the three buttons with their normal background; the
     * cursor is reset by the callers.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");

        one.setBackgroundResource(R.drawable.clr_chng);
        one.setEnabled(true);
        two.setBackgroundResource(R.drawable.clr_chng);
        two.setEnabled(true);
        three.setBackgroundResource(R.drawable.clr_chng);
        three.setEnabled(true);
    }
    /**
     * Darkens and disables all three buttons, the same state each one reaches after its letter is
     * used.
     */
    public void enableFalse() {

        one.setBackgroundResource(R.drawable.darkbutton);
        one.setEnabled(false);
        two.setBackgroundResource(R.drawable.darkbutton);
        two.setEnabled(false);
        three.setBackgroundResource(R.drawable.darkbutton);
        three.setEnabled(false);
    }




    public void adInters() {
        // If no ad is ready the player goes straight to Conglatulatios; otherwise the listener
        // below opens it and closes this screen when the ad is dismissed.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent int1 = new Intent(Stage_6.this, Conglatulatios.class);
            startActivity(int1);
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Intent int1 = new Intent(Stage_6.this, Conglatulatios.class);
                startActivity(int1);
                finish();
            }
        });
    }


}
