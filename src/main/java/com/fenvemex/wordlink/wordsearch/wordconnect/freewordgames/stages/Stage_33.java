/*
 * An activity for one word stage in which tapping four letter buttons fills four boxes, and a full
 * set of boxes is compared, ignoring case, with the answer org_val from levelHandler. setBoxVal
 * tracks the next box in et_box_index and starts compareTask after the fourth tap; a delayed
 * emptyEdit then resets boxes and buttons. Correct answers raise Wordcount, which is loaded from
 * and saved to the "countindex33" preference while the stored grid position is 32. After fifteen
 * correct words "unlock33" is saved and adInters opens Conglatulatios, showing an interstitial
 * first when one is loaded.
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

public class Stage_33 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Answer boxes filled left to right; their joined text is the attempt compareTask checks.
     */
    TextView et_one, et_two, et_three, et_four;

    /**
     * Buttons carrying the characters of guess_words; each is disabled after one tap until
     * emptyEdit.
     */
    Button one, two, three, four;


    Context ctx;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    LinearLayout liner1;
    LinearLayout liner2;
    ImageView HintBtn;
    AdRequest adRequest;

    /**
     * org_val holds the answer and guess_words the shown letters, both set by getValFromDb.
     */
    String org_val = "", guess_words = "";
    int tries = 0, Wordcount = 0, Wordcount3 = 0;
    /**
     * et_box_index runs from 1 to 5, where 5 means all four boxes hold a letter.
     */
    int et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    utils helper;
    String Original = "";
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

        // Loaded early so adInters can show it at the end of the stage if loading has finished.
        mInterstitialAd1 = new  InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd( new AdRequest.Builder().build());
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

        helper = new utils(this);

        // Buttons must be looked up before getValFromDb writes letters into them.
        setWidgets();
        getValFromDb();

    }

    /**
     * Fills the box at et_box_index and advances it; the fourth letter sets it to 5, runs the
     * check and clears the boxes 100 ms later.
     */
    private void setBoxVal(String s) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(s);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(s);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(s);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(s);
            // compareTask reads the boxes before the delayed emptyEdit empties them.
            compareTask();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    private void compareTask() {
        String oneVal;
        String secVal;
        String threeVal;

        // The attempt is the four box texts joined in order, compared without regard to case.
        oneVal = et_one.getText().toString() + et_two.getText().toString();
        secVal = oneVal + et_three.getText().toString();
        threeVal = secVal + et_four.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // While the stored grid position is 32 the count resumes from the saved value on each
        // check, so progress survives leaving the screen.
        if (gridPosition == 32) {
            Wordcount = helper.getIntFrompref("countindex33");
        }

        if (threeVal.equalsIgnoreCase(org_val)) {
            // A count of 14 becomes 15 here and takes the finishing branch below.
            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == 32) {
                helper.saveInPref("countindex33", countIndex);
            }

            // the stage is finished after 15 correct words
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // Next taps go to the first box again; setBoxVal's delayed emptyEdit clears the
                // old letters.
                et_box_index = 1;
            } else {
                // et_box_index stays 5 here, so no box is filled while moving on.
                adInters();
                helper.saveInPref("unlock33",1);
            }


        } else {
            helper.wrongCustome();
            // Restores the unchanged letters of guess_words to the buttons for a retry.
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
     * Needs at least four characters in palabra or substring throws; only the first four are
     * shown.
     */
    private void setRandomWord(String palabra) {
        one.setText(palabra.substring(0, 1));
        two.setText(palabra.substring(1, 2));
        three.setText(palabra.substring(2, 3));
        four.setText(palabra.substring(3, 4));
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
     * words[0] is the answer and words[1] the letters; trim keeps padding out of the positions and
     * comparison.
     */
    private void getValFromDb() {
        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = words[0].trim();
        guess_words = words[1].trim();

        setRandomWord(guess_words);

    }

    /**
     * Each tap places a letter in the next box, then darkens and disables its button for the rest
     * of the attempt.
     */
    @Override
    public void onClick(View view) {

        // a button with empty text falls through to the next button's check
        switch (view.getId()) {
            case R.id.btn_one:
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
     * Resets boxes and buttons; callers are responsible for setting et_box_index back to 1.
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
     * Puts all four buttons in the darkened, disabled state a tap gives one button.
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
     * Shows the loaded interstitial and defers navigation to its close, or goes straight to
     * Conglatulatios when none is loaded.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent intent = new Intent(Stage_33.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        // Closing the ad starts Conglatulatios and finishes this stage.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                Intent intent = new Intent(Stage_33.this, Conglatulatios.class);
                startActivity(intent);
                finish();

            }
        });


    }
}
