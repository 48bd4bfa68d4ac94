/*
 * Drives a single word-puzzle stage in which the player taps four letter buttons to spell a hidden
 * four-letter word into four boxes. getValFromDb pulls the answer and the scrambled letters from
 * levelHandler for Constants.BUNDLE_LEVEL. onClick sends each letter to setBoxVal, and the fourth
 * letter hands control to compareTask for a case-insensitive check. The solved count lives in
 * Wordcount and is mirrored to countindex37 only when the saved grid position is 36. The fifteenth
 * solved word sets unlock37 and passes through adInters to Conglatulatios. et_box_index is the box
 * cursor these methods share; input works only while it is between 1 and 4.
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

public class Stage_37 extends AppCompatActivity implements View.OnClickListener {

    Button one, two, three, four;
    LinearLayout liner1, liner2;
    ImageView HintBtn;
    TextView et_one, et_two, et_three, et_four;
    /**
     * Answer for the current word, loaded by getValFromDb and matched against the boxes ignoring
     * case.
     */
    String org_val = "";
    /**
     * Scrambled letters for the buttons; at least four characters are needed by setRandomWord.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Count of solved words. It is reloaded from preferences before each comparison when
     * gridPosition is 36, and otherwise begins at 0 whenever the activity is created.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * Box to fill next (1 to 4). At 5 all boxes are full and setBoxVal ignores letters until
     * compareTask sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;

    String check = "";
    int click = 0;
    String Original = "";
    Context ctx;
    utils helper;
    /**
     * Fetched from preferences with Constants.GRIDPOSITION inside compareTask; only 36 enables
     * saving progress.
     */
    int gridPosition = 0;
    /**
     * Value of Wordcount stored under countindex37.
     */
    int countIndex = 0;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    AdRequest adRequest;





    /**
     * Loads the interstitial ahead of time for adInters and the banner from the layout. It then
     * binds views before getValFromDb, because setRandomWord needs the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage1);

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
        setWidgets();
        getValFromDb();
    }

    /**
     * Fills the box at et_box_index and advances it; the fourth box runs compareTask. Clearing is
     * posted 100 ms later so that it follows onClick's darkening and disabling of the fourth
     * button, which an immediate clear would leave disabled. With the index at 5, the letter is
     * discarded.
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
        // Concatenates the four boxes in order, so A, B, L, E gives ABLE, which also matches able.
        final String value1 = et_one.getText().toString() + et_two.getText().toString();
        final String value2 = value1 + et_three.getText().toString();
        final String final_word = value2 + et_four.getText().toString();
         gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);

        // Progress is only restored and saved when this stage was opened from its own grid cell
        if (gridPosition == 36){
            Wordcount = helper.getIntFrompref("countindex37");

        }

        // Match. For example, saved count 14 becomes 15 and is stored; because it is not below 15,
        // the stage ends. Count 2 becomes 3, and another word is loaded.
        if (final_word.equalsIgnoreCase(org_val)) {
            Wordcount++;
            countIndex = Wordcount;

            if (gridPosition == 36){
                helper.saveInPref("countindex37", countIndex);
            }
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // Restarts input for the new word; the delayed reset from setBoxVal clears the
                // boxes.
                et_box_index = 1;
            } else {
                // Stage complete: et_box_index remains 5, so taps are ignored while adInters
                // navigates away.
                adInters();
                helper.saveInPref("unlock37",1);
            }
        } else {
            // Mismatch: the count stays put, the same letters are restored to the buttons, and the
            // boxes are emptied after 100 ms for another try.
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
     * Gives each button one character from the first four of random_val. Fewer than four
     * characters throws StringIndexOutOfBoundsException, and characters beyond the fourth are left
     * out.
     */
    private void setRandomWord(String random_val) {
        one.setText(random_val.substring(0, 1));
        two.setText(random_val.substring(1, 2));
        three.setText(random_val.substring(2, 3));
        four.setText(random_val.substring(3, 4));
    }

    /**
     * Binds the buttons and boxes from activity_stage1 and directs button taps to onClick.
     */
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
     * Needs at least two entries: index 0 is the answer and index 1 the letters for the buttons.
     * Both are trimmed, so stray whitespace reaches neither the buttons nor the comparison.
     */
    private void getValFromDb() {
        // Getting the current level words and setting them to the buttons
        String[] listWords = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val = listWords[0].trim();
        guess_words = listWords[1].trim();
        setRandomWord(guess_words);
    }


    /**
     * A handled tap copies the letter into the next box, then darkens and disables the button so
     * it cannot be reused in the same attempt until emptyEdit.
     */
    @Override
    public void onClick(final View v) {

        // A button with empty text falls through to the next button's case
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
                break;
        }



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }







    /**
     * Empties the boxes and re-enables every button with the clr_chng background. et_box_index is
     * left for compareTask to reset.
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
     * Puts all four buttons in the darkened, disabled state that onClick applies to a single used
     * button.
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
     * If the interstitial has loaded, it is shown; if not, the stage goes straight to
     * Conglatulatios and finishes. The listener set after show() repeats that hand-off in
     * onAdClosed, so a shown ad delays leaving until it is closed.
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
                Intent intent = new Intent(Stage_37.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }





}
