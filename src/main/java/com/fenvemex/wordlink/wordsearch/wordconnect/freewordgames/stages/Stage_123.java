/*
 * Runs one six-letter word stage. Six letter buttons feed six display boxes, and once all six
 * boxes are filled, the joined letters are checked against the level's answer. onClick passes a
 * tapped letter to setBoxVal, which writes it into the box named by et_box_index, and the sixth
 * letter triggers compareTask. A correct guess raises Wordcount and then either loads the next
 * word through getValFromDb or, on reaching 15, marks the stage unlocked and leaves through
 * adInters. Wordcount is read from and written to preferences only when the stored grid position
 * is 122; otherwise it lives only in this activity.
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

public class Stage_123 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four, five, six;
    utils helper;
    String org_val = "";
    String guess_words = "";
    int tries = 0;
    /**
     * Number of words solved correctly; compareTask ends the stage when it reaches 15. When the
     * grid position is 122, it is reloaded from the "countindex123" preference before each check,
     * so only then does progress survive a restart.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Box (1 to 6) that the next tapped letter goes into. A value of 7 means all six boxes are
     * full, and setBoxVal ignores letters until a caller resets it to 1.
     */
    int et_box_index = 1;
    ImageView HintBtn;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    LinearLayout liner1, liner2;
    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;
    int gridPosition = 0;
    int countIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested at start-up so it has time to load before adInters needs
        // it at the end of the stage.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each override only calls the superclass, so banner events change nothing in this
        // activity.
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

        // helper must exist before getValFromDb runs. setWidgets must run before it too, because
        // getValFromDb writes letters onto the buttons through setRandomWord.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills the boxes strictly left to right: each call writes v into the current box and advances
     * et_box_index. For example, after three taps the index is 4, so the next letter lands in
     * et_four and the index becomes 5.
     */
    private void setBoxVal(String v) {

        if (et_box_index == 1) {
            et_box_index++;
            et_one.setText(v);
        } else if (et_box_index == 2) {
            et_box_index++;
            et_two.setText(v);
        } else if (et_box_index == 3) {
            et_box_index++;
            et_three.setText(v);
        } else if (et_box_index == 4) {
            et_box_index = 5;
            et_four.setText(v);
        } else if (et_box_index == 5) {
            et_box_index = 6;
            et_five.setText(v);
        } else if (et_box_index == 6) {
            et_box_index = 7;
            et_six.setText(v);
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
     * Joins the six box texts in order and compares the result with org_val ignoring case, so
     * "Planet" matches "PLANET".
     */
    private void compareTask() {
        String one_Word = et_one.getText().toString();
        String two_Word = et_two.getText().toString();
        String three_word = et_three.getText().toString();
        String four_Word = et_four.getText().toString();
        String five_Word = et_five.getText().toString();
        String six_Word = et_six.getText().toString();
        String final_word = one_Word + two_Word + three_word + four_Word + five_Word + six_Word;

        // At grid position 122, the in-memory counter is replaced by the stored value before the
        // check, so a stored 14 plus this correct guess gives 15.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == (122)) {
            Wordcount = helper.getIntFrompref("countindex123");

        }

        // Example: the stored count is 14 at grid position 122. A correct guess makes Wordcount
        // 15, saves 15, fails the under-15 test, and goes to adInters with "unlock123" set to 1. A
        // wrong guess saves nothing.
        if (final_word.equalsIgnoreCase(org_val)) {

            Wordcount = Wordcount + 1;
            countIndex = Wordcount;
            if (gridPosition == (122)) {
                helper.saveInPref("countindex123", countIndex);
            }

            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // Reset after loading the next word so that the first letter of the new guess goes
                // into et_one.
                et_box_index = 1;
            } else {
                adInters();
                helper.saveInPref("unlock123", 1);
            }
        } else {
            helper.wrongCustome();
            // Rewrites the same letters onto the buttons and resets the box index so the player
            // retries the same word; the boxes are cleared 100 ms later.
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
     * Puts the first six characters of guess_words on the six buttons, one each. A string shorter
     * than six throws StringIndexOutOfBoundsException, and any characters after the sixth are
     * ignored.
     */
    private void setRandomWord(String guess_words) {

        one.setText(guess_words.substring(0, 1));
        two.setText(guess_words.substring(1, 2));
        three.setText(guess_words.substring(2, 3));
        four.setText(guess_words.substring(3, 4));
        five.setText(guess_words.substring(4, 5));
        six.setText(guess_words.substring(5, 6));

    }

    /**
     * Must run before any other method here touches the buttons or boxes, since those fields are
     * null until found.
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
     * Takes the answer from element 0 and the letters from element 1 of the array for
     * Constants.BUNDLE_LEVEL, so the array needs at least two entries. Both are trimmed before
     * use.
     */
    private void getValFromDb() {

        String[] words = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = words[0].trim();
        guess_words = words[1].trim();

        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v) {
        // an empty button falls through to the next one
        switch (v.getId()) {

            // An entered letter's button is darkened and disabled so the same letter cannot be
            // used twice in one guess; emptyEdit undoes this.
            case R.id.btn_one: {
                if (!"".equals(one.getText().toString())) {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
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
            case R.id.btn_six: {
                if (!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
                // Here break sits outside the if, so the last button ends the switch even when its
                // text is empty.
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Leaves et_box_index untouched; callers reset it themselves before the next guess.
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
     * Shows the interstitial if it has finished loading and opens Conglatulatios when it is
     * closed. If it is not ready, goes straight to Conglatulatios. In both cases this activity
     * finishes, so pressing back does not return to the solved stage.
     */
    public void adInters() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(this, Conglatulatios.class));
            finish();
        }

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent intent = new Intent(Stage_123.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
