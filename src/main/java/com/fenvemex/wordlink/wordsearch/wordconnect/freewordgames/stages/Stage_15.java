/*
 * Runs one three-letter word stage. Three buttons show the scrambled letters, and each tap copies
 * a letter into the next of three boxes and disables its button. The third letter triggers a
 * check, ignoring case, against the answer from levelHandler. A match reloads the words and a miss
 * puts the letters back; either way the boxes and buttons are cleared 100 ms later. Fifteen
 * correct words store unlock15 and lead to Conglatulatios, after an interstitial if one has
 * loaded. The solved count is kept in preference countindex15 only while the stored grid position
 * is 14.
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

public class Stage_15 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four;
    utils helper;
    TextView et_one, et_two, et_three, et_four;
    LinearLayout liner1, liner2;
    ImageView hint;
    /**
     * Trimmed answer from the first entry returned by levelHandler, compared ignoring case.
     */
    String org_val = "";
    /**
     * Letters for the three buttons; needs at least three characters or setRandomWord throws.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Number of words solved. It is replaced by preference countindex15 before each check at grid
     * position 14; otherwise it starts at 0 for each new activity.
     */
    int Wordcount = 0;
    /**
     * Next answer box, 1 to 3. It is 4 after the third letter until compareTask sets it back to 1.
     */
    int et_box_index = 1;
    Configration configration;
    Context ctx;
    String check = "";
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;
    int ty = 0;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);

        // Requested early so adInters can show it once fifteen words are solved; adInters falls
        // back to Conglatulatios if it has not loaded.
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
        // compareTask relies on helper for preferences and feedback.
        helper = new utils(this);

        // Buttons must be bound before getValFromDb writes the letters into them.
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills boxes in order no matter which button is tapped; only the third letter triggers the
     * check.
     */
    private void setBoxVal(String valu) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(valu);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(valu);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(valu);
            compareTask();

            // Posted so that it runs after onClick has darkened and disabled the third button,
            // letting emptyEdit restore it; the delay also keeps the last letter visible for a
            // moment.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    emptyEdit();

                }
            }, 100);

        }
    }

    /**
     * Joins the three boxes and counts a match. For example, at grid position 14 with a stored
     * count of 14, a correct word makes it 15, which fails the test below 15, so adInters runs and
     * unlock15 is set to 1.
     */
    private void compareTask() {
        String word = "";
        word = et_one.getText().toString() + et_two.getText().toString();
        word = word + et_three.getText().toString();


        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // progress of this stage is only kept when it is the selected grid entry
        if (gridPosition == 14) {

            // Restores saved progress, so leaving and reopening this stage keeps the count.
            Wordcount = helper.getIntFrompref("countindex15");
        }
        if (word.equalsIgnoreCase(org_val)) {
            Wordcount++;

            countIndex = Wordcount;

            if (gridPosition == 14)
                helper.saveInPref("countindex15", countIndex);


            // Fewer than 15: give correct feedback, reload the words from levelHandler, and
            // restart at box one.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                // Still written after adInters may have called finish, since finish does not end
                // this method.
                helper.saveInPref("unlock15", 1);

            }
        } else {

            helper.wrongCustome();

            // Wrong guess: restore the button letters, restart at box one, and clear after 100 ms.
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
     * Writes characters 0, 1 and 2 of name onto the three buttons; extra characters are ignored.
     */
    private void setRandomWord(String name) {
        one.setText(name.substring(0, 1));
        two.setText(name.substring(1, 2));
        three.setText(name.substring(2, 3));

    }


    /**
     * Binds the three letter buttons and answer boxes and routes taps to onClick.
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

    /**
     * words[0] becomes the answer and words[1] the button letters, both trimmed.
     */
    private void getValFromDb() {
        String words[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);
    }

    /**
     * A button with a letter sends it to setBoxVal and is then darkened and disabled for the rest
     * of the attempt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
     * Clears the three boxes and re-enables the buttons with their normal background; et_box_index
     * is reset by compareTask, not here.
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
     * Puts all three buttons into the darkened, disabled state that onClick gives a used button,
     * without touching the boxes.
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
     * A loaded interstitial is shown, and its close starts Conglatulatios through the listener set
     * below; without one, Conglatulatios starts now and this activity finishes.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent intent = new Intent(Stage_15.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent intent = new Intent(Stage_15.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });

    }


}
