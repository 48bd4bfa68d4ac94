/*
 * Runs one word-building stage with three letter buttons, filled from the level's letter string.
 * Tapping a button copies its letter, in tap order, into one of three boxes. When the third box is
 * filled, compareTask joins the boxes and compares them with the level's answer, ignoring case. A
 * match loads the next word pair and raises the count of correct words; a miss puts the same
 * letters back. In both cases a delayed emptyEdit clears the boxes. The fifteenth match stores 1
 * under unlock22 and leaves through adInters to the Conglatulatios screen.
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

public class Stage_22 extends AppCompatActivity implements View.OnClickListener {

    Context ctx;
    /**
     * Answer for the current word, compared with the joined boxes ignoring case.
     */
    String org_val = "";
    /**
     * Letters for the buttons, one per button from the first three characters; compareTask reuses
     * it to restore the buttons after a miss.
     */
    String guess_words = "";

    int tries = 0;
    /**
     * Count of correct words so far. It is reloaded from and saved under countindex22 only while
     * the stored grid position is 21; otherwise it lives only in this activity.
     */
    int Wordcount = 0;
    /**
     * 1-based index of the next box to fill. Values 1 to 3 place a letter; 4 means all three boxes
     * are full, and later taps place nothing until it is reset to 1.
     */
    int et_box_index = 1;
    String check = "";

    utils helper;
    int gridPosition = 0;
    int countIndex = 0;
    int ty = 0;
    LinearLayout liner1, liner2;
    Configration configration;
    Button one, two, three, four;
    TextView et_one, et_two, et_three, et_four;

    ImageView hint;

    String Original = "";
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage3);

        // The interstitial starts loading here so it can be ready when adInters runs after the
        // fifteenth word.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();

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

        // helper must exist, and setWidgets must find the buttons, before getValFromDb runs,
        // because setRandomWord writes into those buttons.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Puts a tapped letter into the next empty box and advances et_box_index. The third letter
     * triggers compareTask and then schedules emptyEdit 100 ms later to clear the boxes and
     * re-enable the buttons.
     */
    private void setBoxVal(String one) {
        if (et_box_index == 1) {
            et_box_index = et_box_index + 1;
            et_one.setText(one);

        } else if (et_box_index == 2) {
            et_box_index = et_box_index + 1;
            et_two.setText(one);

        } else if (et_box_index == 3) {
            et_box_index = et_box_index + 1;
            et_three.setText(one);

            // Runs before any reset so it reads all three boxes. After a match it resets the index
            // to 1 and loads new letters; after a miss it also resets the index and posts its own
            // emptyEdit.
            compareTask();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);


        }
    }

    /**
     * Joins the boxes in order, e.g. boxes C, A and T give CAT, which then matches an org_val of
     * "cat".
     */
    private void compareTask() {
        String val = et_one.getText().toString() + et_two.getText().toString();
        String val2 = val + et_three.getText().toString();
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        if (gridPosition == 21) {
            // Example: with 14 stored under countindex22 and a correct answer, Wordcount becomes
            // 15 and is saved back, and the else branch below ends the stage.
            Wordcount = helper.getIntFrompref("countindex22");
        }

        if (val2.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 21) {
                helper.saveInPref("countindex22", countIndex);
            }

            // Below 15 correct words: give the success feedback and load the next word. The
            // delayed emptyEdit from setBoxVal then clears the boxes.
            if (Wordcount < 15) {
                helper.trueCustome();

                getValFromDb();
                et_box_index = 1;


            } else {
                // finish() inside adInters does not stop this method, so the unlock value below is
                // still saved.
                adInters();
                helper.saveInPref("unlock22", 1);


            }

        } else {
            helper.wrongCustome();
            // A miss keeps the same answer and letters and puts them back on the buttons before
            // the boxes are cleared.
            setRandomWord(guess_words);
            et_box_index = 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }

    }


    /**
     * Needs at least three characters; a shorter string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String _guess_words) {
        one.setText(_guess_words.substring(0, 1));
        two.setText(_guess_words.substring(1, 2));
        three.setText(_guess_words.substring(2, 3));

    }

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

        // The array must hold at least two entries: index 0 is the answer and index 1 the button
        // letters. Both are trimmed so surrounding spaces do not shift the substring positions or
        // spoil the comparison.
        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = words[0].trim();
        guess_words = words[1].trim();
        setRandomWord(guess_words);


    }

    /**
     * Each non-empty tap copies the button's letter into the next box, then darkens and disables
     * that button so its letter cannot be used twice in one attempt.
     */
    public void onClick(View view) {
        switch (view.getId()) {


            // an empty button falls through to the next case
            case R.id.btn_one:
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            // For instance, a tap on btn_one while its text is empty goes on to test btn_two and
            // may place btn_two's letter instead.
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
     * Resets an attempt: clears the three boxes and re-enables every button with its normal
     * background. It leaves et_box_index as it is, so callers reset the index themselves.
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
     * Puts all three buttons into the darkened, disabled state that onClick gives each tapped
     * button.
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
     * Opens Conglatulatios and finishes the stage. This happens at once when no interstitial has
     * loaded; otherwise it waits until the shown ad is closed, through the listener set below.
     */
    public void adInters() {


        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            Intent intent = new Intent(this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_22.this, Conglatulatios.class);
                startActivity(intent);
                finish();


            }
        });

    }


}
