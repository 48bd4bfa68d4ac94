/*
 * Runs one six-letter word stage. Each tap copies a button's letter into the next empty box and
 * disables that button. A full row is joined and compared with the answer from levelHandler,
 * ignoring case. A correct word raises the count and loads the next word, and a wrong one restores
 * the letters. A posted emptyEdit clears the row 100 ms later. When the stored grid position is
 * 105, progress is kept under countindex106. The fifteenth correct word sets unlock106 and leads
 * to Conglatulatios, showing the interstitial first when it is ready.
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

public class Stage_106 extends AppCompatActivity implements View.OnClickListener {

    /**
     * org_val is the answer the row must spell and guess_words the letters spread over the
     * buttons; both are refreshed by getValFromDb.
     */
    String org_val = "", guess_words = "";
    TextView et_one, et_two,
            et_three, et_four, et_five, et_six;
    ImageView HintBtn;
    Button six, two, five, three, one, four;
    utils helper;
    /**
     * Wordcount tracks correct words. et_box_index names the next box to fill, from 1 to 6, and
     * sits at 7 while a full row is being checked.
     */
    int tries = 0, Wordcount = 0, Wordcount3 = 0, et_box_index = 1, ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    AdRequest adRequest;
    LinearLayout liner1, liner2;
    int gridPosition = 0;
    int countIndex = 0;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);
        // Loading the interstitial at creation gives it time to be ready when adInters checks
        // isLoaded.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        mAdView = (AdView) findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Set an AdListener.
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
        // Order matters: helper is needed by compareTask, and the buttons from setWidgets must
        // exist before getValFromDb writes letters into them.
        helper = new utils(this);
        setWidgets();
        getValFromDb();
    }


    /**
     * Writes the letter into the box at et_box_index and moves the index on by one; after two
     * taps, for example, the index is 3 and the next letter goes to the third box.
     */
    private void setBoxVal(String btnVal)
    {
        if (et_box_index == 1)
        {
            et_box_index++;
            et_one.setText(btnVal);
        } else if (et_box_index == 2)
        {
            et_box_index++;
            et_two.setText(btnVal);
        } else if (et_box_index == 3)
        {
            et_box_index++;
            et_three.setText(btnVal);
        } else if (et_box_index == 4)
        {
            et_box_index = 5;
            et_four.setText(btnVal);
        } else if (et_box_index == 5)
        {
            et_box_index = 6;
            et_five.setText(btnVal);
        } else if (et_box_index == 6)
        {
            // Setting the index to 7 makes any further call a no-op until compareTask resets it to
            // 1.
            et_box_index = 7;
            et_six.setText(btnVal);
            compareTask();

            // Clearing waits 100 ms so the player sees the full row; a wrong answer posts a second
            // identical reset.
            Handler empty_handler = new Handler();
            empty_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);

        }
    }
    /**
     * Concatenates the boxes in order into sixWord, each local holding a longer prefix; boxes W,
     * I, N, D, O, W give "WINDOW".
     */
    private void compareTask() {

        String firWor = et_one.getText().toString();
        String secWor = firWor + et_two.getText().toString();
        String thirWor = secWor + et_three.getText().toString();
        String forthWor = thirWor + et_four.getText().toString();
        String fifWord = forthWor + et_five.getText().toString();
        String sixWord=fifWord + et_six.getText().toString();

        // Only at stored grid position 105 is the count read from and written to countindex106;
        // elsewhere Wordcount begins at 0 per activity instance.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 105) {

            int id1 = helper.getIntFrompref("countindex106");
            Wordcount =  id1;
          }
        // Comparison ignores case, so "Window" and "WINDOW" count as the same word.
        if (sixWord.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition == 105) {
                helper.saveInPref("countindex106", countIndex);
            }
            // Counts below 15 continue play; with a saved 14, one correct word gives 15, so the
            // stage ends instead of loading another word.
            if (Wordcount < 15)
            {
                helper.trueCustome();
                getValFromDb();
                et_box_index = 1;
            }
            else
            {
                // finish() inside adInters does not return from this method, so unlock106 is still
                // written afterwards.
                adInters();
                helper.saveInPref("unlock106", 1);

            }
        }
        else
            {
            // On a miss the same letters go back onto the buttons and typing restarts at the first
            // box, with Wordcount unchanged.
            helper.wrongCustome();
            setRandomWord(guess_words);
            et_box_index = 1;
            Handler empty_handler = new Handler();
            empty_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }

    }

    /**
     * Maps character i of guess_words onto button i+1; a string shorter than six throws from
     * substring, and extra characters are ignored.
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
     * Makes this activity the click listener of all six buttons so every tap is routed to onClick.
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
     * Uses the first trimmed entry for Constants.BUNDLE_LEVEL as the answer and the second as the
     * letters, then shows the letters; fewer than two entries would fail here.
     */
    private void getValFromDb() {

        String[] parts = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = parts[0].trim();
        guess_words = parts[1].trim();

        setRandomWord(guess_words);

    }


    /**
     * A non-empty button passes its letter to setBoxVal and is then darkened and disabled so each
     * letter is used once per attempt.
     */
    @Override
    public void onClick(View v) {

        // A button with empty text falls through to the next case.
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
                    break;
                }
            case R.id.btn_five:
                if (!"".equals(five.getText().toString())) {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            case R.id.btn_six:
                if (!"".equals(six.getText().toString())) {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets the row: boxes cleared, buttons re-enabled with their normal background; et_box_index
     * is reset separately in compareTask.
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
     * If the interstitial is ready it is shown; otherwise the stage goes straight to
     * Conglatulatios and finishes.
     */
    public void adInters() {

        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {

            Intent intent = new Intent(this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }
        // The listener set after show() still receives onAdClosed when the player dismisses the
        // ad, which then opens Conglatulatios and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_106.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
