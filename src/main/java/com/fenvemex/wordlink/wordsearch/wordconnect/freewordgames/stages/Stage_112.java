/*
 * Runs one stage of six-letter words. Each of six buttons shows one letter, and tapping them fills
 * six answer boxes in tap order. When the sixth box fills, the joined letters are compared,
 * ignoring case, with the answer from levelHandler. A match counts a solved word and loads the
 * next pair; a miss puts the letters back; either way the boxes and buttons reset 100 ms later.
 * The count is read from and saved to preferences under "countindex112" only while the stored grid
 * position is 111, and at 15 solved words the stage saves "unlock112" and moves to Conglatulatios.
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

public class Stage_112 extends AppCompatActivity implements View.OnClickListener {

    TextView et_one, et_two, et_three, et_four, et_five, et_six;
    Button one, two, three, four, five, six;
    /**
     * The answer for the current word, compared with the six joined box letters and replaced each
     * time getValFromDb runs.
     */
    String org_val = "";
    /**
     * The letters placed on the buttons, one character each, kept so a wrong guess can restore
     * them.
     */
    String guess_words = "";
    int tries = 0;
    /**
     * Solved words in this stage. Before each comparison it is overwritten from preferences when
     * the grid position is 111; otherwise it lasts only as long as this activity.
     */
    int Wordcount = 0;
    int Wordcount3 = 0;
    /**
     * The next answer box to fill, 1 to 6. After the sixth box it is 7, which no branch of
     * setBoxVal matches, so further taps are ignored until a caller sets it back to 1.
     */
    int et_box_index = 1;
    int ty = 0;
    String check = "";
    int click = 0;
    String Original = "";
    ImageView HintBtn;
    utils helper;
    LinearLayout liner1;
    LinearLayout liner2;
    /**
     * Read fresh from preferences on every comparison, so it decides whether the stored count is
     * used at all.
     */
    int gridPosition = 0;
    int countIndex = 0;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // Loaded at start so it may be ready when the stage ends; adInters checks isLoaded before
        // showing it.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner comes from the layout and gets the request built here; its listener only
        // passes each callback on to AdListener.
        mAdView = (AdView)findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
            }
            @Override
            public void onAdFailedToLoad(int i)
            {
                super.onAdFailedToLoad(i);
            }
            @Override
            public void onAdOpened()
            {
                super.onAdOpened();
            }
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
            }
        });
        helper = new utils(Stage_112.this);                 // object creation of utility class

        // setWidgets must run first, because getValFromDb writes letters onto the buttons it looks
        // up.
        setWidgets();
        getValFromDb();
    }


    /**
     * Writes one tapped letter into the box at et_box_index and advances the index. For example,
     * after taps on A, B and C the index is 4, so the next tap fills et_four.
     */
    private void setBoxVal(String value)
    {
        if (et_box_index == 1)
        {
            et_box_index++;
            et_one.setText(value);
        }
        else if (et_box_index == 2)
        {
            et_box_index++;
            et_two.setText(value);
        }
        else if (et_box_index == 3)
        {
            et_box_index++;
            et_three.setText(value);
        }
        else if (et_box_index == 4)
        {
            et_box_index = 5;
            et_four.setText(value);
        }
        else if (et_box_index == 5)
        {
            et_box_index = 6;
            et_five.setText(value);
        }
        else if (et_box_index == 6)
        {
            // The sixth box ends the guess, so compareTask runs at once. The reset is posted 100
            // ms later so it runs after onClick has disabled the last tapped button; a reset done
            // inline would be undone by that disable.
            et_box_index = 7;
            et_six.setText(value);
            compareTask();
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    emptyEdit();
                }
            }, 100);
        }
    }


    /**
     * Checks a full guess. It first syncs the count with preferences, then either advances to the
     * next word or ends the stage on a match, or restores the same letters on a miss.
     */
    private void compareTask()
    {
       // The boxes are joined in order one to six, so tap order alone decides the guessed word.
       String enteredVal = et_one.getText().toString() + et_two.getText().toString() + et_three.getText().toString() + et_four.getText().toString() + et_five.getText().toString() + et_six.getText().toString();

        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);             // getting grid position from shared preferance
        if(gridPosition == 111)                 // only this stage's grid position keeps a stored word count
        {
            Wordcount = helper.getIntFrompref("countindex112");                    // restore the count saved with saveInPref under this key
        }

        // Case is ignored, so "planet" matches "PLANET".
        if(enteredVal.equalsIgnoreCase(org_val))
        {
            // With a stored count of 14, a correct guess makes 15, which fails the < 15 test below
            // and ends the stage.
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition == 111)                 // only this stage's grid position keeps a stored word count
            {
                helper.saveInPref("countindex112", countIndex);
            }
            if(Wordcount < 15)                 // fewer than 15 words solved: load the next word
            {
                helper.trueCustome();                                                           // call trueCustome method of helper class
                getValFromDb();
                // The next taps fill from box one again; the reset posted in setBoxVal clears the
                // boxes and re-enables the buttons.
                et_box_index = 1;
            }
            else
            {
                // The unlock flag is still saved here even when adInters has already called
                // finish, because finish does not stop this method.
                adInters();
                helper.saveInPref("unlock112", 1);
            }
        }

        else
        {
            helper.wrongCustome();                                                          // call wrongCustome method of helper class
            // The answer is unchanged, so the same word is tried again with the same letters.
            setRandomWord(guess_words);
            et_box_index = 1;
            // Delayed for the same reason as in setBoxVal, so the last button's disable in onClick
            // happens before the reset.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    /**
     * Puts character i of val on button i+1. val needs at least six characters, or substring
     * throws StringIndexOutOfBoundsException, and characters past the sixth are not shown. For
     * "ABCDEF", button one shows "A" and button six shows "F".
     */
    private void setRandomWord(String val)
    {
        one.setText(val.substring(0, 1));
        two.setText(val.substring(1, 2));
        three.setText(val.substring(2, 3));
        four.setText(val.substring(3, 4));
        five.setText(val.substring(4, 5));
        six.setText(val.substring(5, 6));
    }

    /**
     * Binds the six letter buttons and six answer boxes from activity_stage_6_box, and routes
     * every button tap to onClick.
     */
    private void setWidgets()
    {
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
     * Gets the current pair for Constants.BUNDLE_LEVEL: index 0 is the answer and index 1 the
     * button letters. trim drops surrounding spaces so the comparison and the six-way split see
     * only the letters.
     */
    private void getValFromDb()
    {
        String[] values = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val = values[0].trim();
        guess_words = values[1].trim();
        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View v)
    {
        // A button with a letter sends it to setBoxVal and is then darkened and disabled, so one
        // letter cannot be used twice in a guess until emptyEdit enables it again.
        switch (v.getId())
        {
            case R.id.btn_one:
                if(!"".equals(one.getText().toString()))
                {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if(!"".equals(two.getText().toString()))
                {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if(!"".equals(three.getText().toString()))
                {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if(!"".equals(four.getText().toString()))
                {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if(!"".equals(five.getText().toString()))
                {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }
            case R.id.btn_six:
                if(!"".equals(six.getText().toString()))
                {
                    setBoxVal(six.getText().toString());
                    six.setBackgroundResource(R.drawable.darkbutton);
                    six.setEnabled(false);
                    break;
                }

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears all six boxes and gives every button its normal background and enabled state back,
     * ready for a new guess. It leaves et_box_index alone; each caller resets that itself.
     */
    public void emptyEdit()
    {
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
     * Ends the stage. It shows the interstitial if it has loaded; otherwise it goes straight to
     * Conglatulatios and finishes.
     */
    public void adInters()
    {
        if(mInterstitialAd1.isLoaded())
        {
            mInterstitialAd1.show();
        }
        else
        {
            Intent intent = new Intent(Stage_112.this, Conglatulatios.class);
            startActivity(intent);
            finish();
        }

        // Prepare an Interstitial Ad Listener
        mInterstitialAd1.setAdListener(new AdListener()
        {
            // When a shown ad is closed, the stage moves on to Conglatulatios, so the screen
            // change waits until the ad is dismissed.
            @Override
            public void onAdClosed()
            {
                Intent intent = new Intent(Stage_112.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
