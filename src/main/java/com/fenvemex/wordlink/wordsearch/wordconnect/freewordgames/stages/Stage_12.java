/*
 * Runs a four-letter word puzzle screen. The letters of a scrambled word sit on four buttons, and
 * each tap copies the tapped letter into the next empty answer box. When the fourth box is filled,
 * compareTask checks the boxes against the answer. A correct answer loads the next word, and a
 * wrong one puts the same letters back. After fifteen correct words it shows an interstitial ad
 * and moves to the Conglatulatios screen. The solved count is kept in shared preferences only
 * while the stored grid position is 11.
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

public class Stage_12 extends AppCompatActivity implements View.OnClickListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;

    utils helper;
    TextView et_one, et_two, et_three, et_four;

    Button one, two, three, four;
    ImageView HintBtn;
    LinearLayout liner1, liner2;
    Context ctx;
    /**
     * Answer word for the current puzzle, compared without regard to case with the four typed
     * letters.
     */
    String org_val = "";
    /**
     * Letters placed on the buttons, one character per button in string order.
     */
    String guess_words = "";
    int tries = 0;
    int Wordcount = 0, Wordcount3 = 0;
    /**
     * et_box_index is the 1-based number of the next answer box to fill; 5 means all four are
     * full.
     */
    int et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        // Loaded up front so it may be ready when the stage ends; adInters opens the next screen
        // straight away if it is not.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each callback only forwards to the base class, so the banner listener changes no
        // behaviour.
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
                              }

        );

        // setWidgets must run before getValFromDb, because setRandomWord writes into the buttons
        // it finds.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills answer boxes left to right. The fourth letter triggers the check, and the boxes are
     * cleared 100 ms later so the full word stays visible briefly. At index 5 or more no branch
     * matches, and the letter is dropped.
     */
    private void setBoxVal(String btnVal) {
        if (et_box_index == 1) {
            et_box_index += 1;
            et_one.setText(btnVal);

        } else if (et_box_index == 2) {
            et_box_index += 1;
            et_two.setText(btnVal);
        } else if (et_box_index == 3) {
            et_box_index += 1;
            et_three.setText(btnVal);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(btnVal);
            // compareTask resets et_box_index to 1, except after the fifteenth correct word, where
            // it stays 5 and later taps fill nothing.
            compareTask();
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Example: at grid position 11 with 14 stored, a correct answer raises the count to 15 and
     * saves it under countindex12. The count then fails the below-15 test, so the ad is shown and
     * unlock12 is set to 1.
     */
    private void compareTask() {
        String get_et_vals = et_one.getText().toString() + et_two.getText().toString() + et_three.getText().toString() + et_four.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        // Only at position 11 is the count reloaded, so progress survives leaving the screen;
        // elsewhere Wordcount restarts at 0 with each new activity.
        if (gridPosition == 11) {
            Wordcount = helper.getIntFrompref("countindex12");
        }

        if (get_et_vals.equalsIgnoreCase(org_val)) {
            Wordcount += 1;
            countIndex = Wordcount;
            if (gridPosition == 11) {
                helper.saveInPref("countindex12", countIndex);
            }
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock12", 1);
            }
        } else {
            helper.wrongCustome();
            // Puts the same letters back in their original order; the buttons themselves are
            // re-enabled by the delayed emptyEdit.
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Takes characters 0 to 3, so a string shorter than four characters throws
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String guess_words) {
        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
    }

    private void setWidgets() {

        one = (Button) findViewById(R.id.btn_one);
        two = (Button) findViewById(R.id.btn_two);
        three = (Button) findViewById(R.id.btn_three);
        four = (Button) findViewById(R.id.btn_four);

        et_one = (TextView) findViewById(R.id.et_one);
        et_two = (TextView) findViewById(R.id.et_two);
        et_three = (TextView) findViewById(R.id.et_three);
        et_four = (TextView) findViewById(R.id.et_four);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);


    }

    /**
     * Index 0 of the returned array is the answer and index 1 is the button letters, both trimmed;
     * the array needs at least two entries.
     */
    private void getValFromDb() {
        String temp[] = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = temp[0].trim();
        guess_words = temp[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {

        // A button with empty text passes the click on to the next case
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
                    break;
                }
            case R.id.btn_four:
                if (!"".equals(four.getText().toString())) {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                }
                // This break sits outside the if, so an empty fourth button ends the fall-through
                // chain.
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
     * Resets boxes and buttons but not et_box_index, which each caller sets itself.
     */
    public void emptyEdit() {
        et_one.setText("");
        et_two.setText("");
        et_three.setText("");
        et_four.setText("");

        one.setBackgroundResource(R.drawable.clr_chng);
        two.setBackgroundResource(R.drawable.clr_chng);
        three.setBackgroundResource(R.drawable.clr_chng);
        four.setBackgroundResource(R.drawable.clr_chng);

        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);
    }

    public void enableFalse() {

        one.setBackgroundResource(R.drawable.darkbutton);
        two.setBackgroundResource(R.drawable.darkbutton);
        three.setBackgroundResource(R.drawable.darkbutton);
        four.setBackgroundResource(R.drawable.darkbutton);

        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);

    }

    /**
     * Either path ends on Conglatulatios. If the ad has loaded it is shown, and the close listener
     * opens the screen when the ad is dismissed; otherwise the screen opens and this activity
     * finishes at once.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent intent = new Intent(Stage_12.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_12.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });


    }
}
