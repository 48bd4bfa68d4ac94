/*
 * Runs one three-letter word round. The answer and the button letters come from levelHandler for
 * Constants.BUNDLE_LEVEL. Each tap copies a button's letter into the next empty box, and filling
 * the third box triggers a case-insensitive compare against the answer. A correct answer raises
 * Wordcount and loads the next word pair, while a wrong one puts the same letters back; in both
 * cases the boxes are cleared and the buttons re-enabled 100 ms later. When the stored grid
 * position is 13, the count persists under "countindex14", and reaching 15 sets "unlock14" and
 * moves on to Conglatulatios, through the interstitial if it has loaded.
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

public class Stage_14 extends AppCompatActivity implements View.OnClickListener {
    utils helper;
    Button one, two, three;
    TextView et_one, et_two, et_three;
    /**
     * org_val holds the trimmed answer and guess_words the trimmed letters shown on the buttons;
     * both are replaced on every getValFromDb call.
     */
    String org_val = "", guess_words = "";
    int tries = 0;
    AdRequest adRequest;
    private AdView mAdView;

    /**
     * Correct answers so far; compareTask overwrites it from preferences when the stored grid
     * position is 13, and otherwise it lasts only as long as this activity.
     */
    int Wordcount = 0;

    LinearLayout liner1, liner2;
    /**
     * Box that receives the next tapped letter, from 1 to 3; it reaches 4 once the third box is
     * filled and stays there until compareTask resets it.
     */
    int et_box_index = 1;
    String check = "";
    int gridPosition = 0;
    Context ctx;
    int countIndex = 0;

    private InterstitialAd mInterstitialAd1;

    Configration configration;
    int ty = 0;
    ImageView hint;
    String Original = "";
    Button four;
    TextView et_four;

    /**
     * Order matters here: helper must exist and setWidgets must bind the views before getValFromDb
     * writes letters onto the buttons; the interstitial starts loading early so it may be ready by
     * the time adInters runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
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
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes the letter into the box chosen by et_box_index and advances the index. The third
     * letter runs compareTask at once, and the clear is posted 100 ms later so it comes after
     * whatever compareTask changed. With the index at 4 or more, nothing changes.
     */
    private void setBoxVal(String hint) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(hint);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(hint);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(hint);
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
     * Joins the boxes in order into the guess: boxes "C", "A", "T" give "CAT", which matches an
     * answer of "cat" because the compare ignores case.
     */
    private void compareTask() {
        String et_one_val = et_one.getText().toString();

        String et_two_val = et_two.getText().toString();

        String et_three_val = et_three.getText().toString();


        String et_combine_val = et_one_val + et_two_val;
        String et_user_val = et_combine_val + et_three_val;

        // The count is reloaded from "countindex14" only when the stored grid position is 13, so
        // only then does progress survive a restart of this activity.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 13) {
            Wordcount = helper.getIntFrompref("countindex14");
        }

        if (et_user_val.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 13) {
                helper.saveInPref("countindex14", countIndex);
            }

            // Worked example: a stored count of 13 becomes 14 and loads the next word, while 14
            // becomes 15, fails this test and ends the stage.
            if (Wordcount < 15) {
                // The index is reset before getValFromDb so the next word starts in the first box;
                // the clear already posted by setBoxVal then empties the boxes and re-enables the
                // buttons that now show the new letters.
                et_box_index = 1;
                helper.trueCustome();
                getValFromDb();
            } else {

                // et_box_index stays at 4 on this path, so further taps write nothing while the ad
                // or finishing screen opens.
                adInters();
                helper.saveInPref("unlock14", 1);

            }
        } else {

            // A wrong guess puts the same letters back and restarts at the first box, so the
            // player retries the same word.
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
     * Places the first three characters of guess_wrd on the buttons in order, so "tca" shows t, c
     * and a; fewer than three characters makes substring throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String guess_wrd) {

        String set1 = guess_wrd.substring(0, 1);
        one.setText(set1);

        String set2 = guess_wrd.substring(1, 2);
        two.setText(set2);

        String set3 = guess_wrd.substring(2, 3);
        three.setText(set3);
    }

    /**
     * Binds the three letter buttons and three answer boxes and routes each button's tap to
     * onClick.
     */
    private void setWidgets() {
        one = findViewById(R.id.btn_one);
        two = findViewById(R.id.btn_two);
        three = findViewById(R.id.btn_three);

        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        et_three = findViewById(R.id.et_three);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
    }

    /**
     * Element 0 of the returned array is the answer and element 1 the button letters, both
     * trimmed; the array must have at least two elements.
     */
    private void getValFromDb() {
        String[] getFrmDb = levelHandler.Instance().
                getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = getFrmDb[0];
        org_val = org_val.trim();
        guess_words = getFrmDb[1];
        guess_words = guess_words.trim();
        setRandomWord(guess_words);
    }

    /**
     * Copies the tapped button's letter into the next box, then darkens and disables that button
     * so each letter is used once per attempt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // an empty button falls through to the next case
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
     * Empties all boxes and restores every button's normal background and enabled state without
     * touching the button letters; it is posted 100 ms after a full attempt.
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
     * Gives all three buttons the same dark, disabled look that a single tapped button gets.
     */
    public void enableFalse() {

        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);


        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);

    }

    /**
     * If the interstitial has loaded it is shown; otherwise Conglatulatios opens and this activity
     * finishes at once.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_14.this, Conglatulatios.class));
            finish();
        }
        // The listener is attached after show() within the same call, so when a shown ad closes,
        // this callback opens Conglatulatios and finishes the activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent intent = new Intent(Stage_14.this, Conglatulatios.class);
                startActivity(intent);


                finish();

            }
        });
    }

}
