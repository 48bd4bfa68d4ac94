/*
 * Presents a four-letter word puzzle. Letters come from levelHandler and are shown on four
 * buttons, and each tap fills the next of four boxes through setBoxVal. When the fourth box is
 * filled, compareTask checks the word without regard to case. A match advances to the next word,
 * and after 15 matches the stage saves unlock43 and leads to Conglatulatios, via the interstitial
 * if it is loaded. A miss re-offers the same letters. Progress lives in Wordcount and
 * et_box_index, and the latter must be put back to 1 after each attempt or further taps are
 * ignored.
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

public class Stage_43 extends AppCompatActivity implements View.OnClickListener {
    Context ctx;
    utils helper;
    private InterstitialAd mInterstitialAd1;
    Button one, two, three, four;
    ImageView HintBtn;
    LinearLayout liner1,liner2;
    String org_val = "", guess_words = "";
    /**
     * et_box_index points at the next box, 1 through 4; at 5 every box is full and taps do nothing
     * until it is reset. Wordcount is the number of words solved so far.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    int gridPosition = 0;
    TextView et_one, et_two, et_three, et_four;
    private AdView mAdView;
    AdRequest adRequest;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);
        // Loading begins at creation so the ad has time to arrive before the last word; adInters
        // falls back to Conglatulatios if it has not.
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
        helper = new utils(this);
        // Order matters: getValFromDb's call to setRandomWord needs the buttons that setWidgets
        // assigns.
        setWidgets();
        getValFromDb();
    }

    /**
     * Writes the letter to the current box and moves on. Tapping S, T, A and R fills boxes one to
     * four in that order; the fourth tap sets the index to 5 and triggers compareTask immediately.
     */
    private void setBoxVal(String buttonText) {
        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(buttonText);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(buttonText);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(buttonText);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(buttonText);
            compareTask();
            // The 100 ms delay keeps the final letter on screen briefly before emptyEdit clears
            // the boxes and re-enables every button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask() {
        // The attempt reads box one through box four left to right.
        String user_word = et_one.getText().toString() + et_two.getText().toString();
        user_word = user_word + et_three.getText().toString();
        user_word = user_word + et_four.getText().toString();
            // The countindex43 preference is used only when the saved grid position equals 42,
            // letting solved words survive leaving the stage; otherwise Wordcount is kept in
            // memory only and begins at 0.
            gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
            if (gridPosition == 42) {
                Wordcount = helper.getIntFrompref("countindex43");
            }
            // equalsIgnoreCase means letter case on the buttons does not affect the result.
            if (user_word.equalsIgnoreCase(org_val)) {
                Wordcount++;
                countIndex = Wordcount;
                if (gridPosition == 42) {
                    helper.saveInPref("countindex43", countIndex);
                }
                // Reaching 15 finishes the stage. A stored count of 14 plus one correct word gives
                // 15, which fails this test and runs adInters instead of loading another word.
                if (Wordcount < 15) {
                    helper.trueCustome();
                    getValFromDb();
                    et_box_index = 1;
                } else {
                    // et_box_index stays at 5, so no further letters are entered while the ad or
                    // the next screen opens.
                    adInters();
                    helper.saveInPref("unlock43",1);
                }
            } else {
                helper.wrongCustome();
                // The same guess_words are shown again, so the retry uses identical letters.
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
     * Places characters 0 to 3 of w on buttons one to four, so "STAR" gives S, T, A and R. Fewer
     * than four characters makes substring throw, and any extra characters are not displayed.
     */
    private void setRandomWord(String w) {
        one.setText(w.substring(0, 1));
        two.setText(w.substring(1, 2));
        three.setText(w.substring(2, 3));
        four.setText(w.substring(3, 4));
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
     * The first entry is the answer and the second the displayed letters; trimming both keeps
     * whitespace from failing the comparison or offsetting the letters.
     */
    private void getValFromDb() {
        String[] levelWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = levelWords[0].trim();
        guess_words = levelWords[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View ButtonId) {
        // a button with empty text falls through to the next case
        switch (ButtonId.getId()) {
            // A used button turns dark and is disabled until emptyEdit runs, blocking reuse of a
            // letter in one attempt. An empty btn_one therefore passes its tap on, entering and
            // disabling btn_two's letter if btn_two has one.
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
                // As the final case, btn_four breaks unconditionally; with empty text the tap has
                // no effect.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Restores the four boxes and buttons only; et_box_index is handled by whoever schedules this.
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
    /**
     * Puts all four buttons into the dark, disabled state in one call.
     */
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
     * Displays the interstitial when it is ready and otherwise opens Conglatulatios directly; the
     * listener set afterwards opens that screen when the ad is closed.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }else {
            Intent intent = new Intent(Stage_43.this, Conglatulatios.class);
            startActivity(intent);
            // Finishing the activity drops this stage from the back stack, so back from
            // Conglatulatios skips it.
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_43.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
