/*
 * Runs one six-letter word stage: onCreate loads the ads, wires the six letter buttons and asks
 * levelHandler for an answer and its scrambled letters. Each tap goes from onClick to setBoxVal,
 * which fills the answer boxes in order through the shared index et_box_index, and the sixth
 * letter calls compareTask. A correct word raises Wordcount and loads the next word, while a wrong
 * one puts the same letters back on the buttons. Below fifteen words both paths reset the index to
 * 1, and the boxes are cleared shortly after. The fifteenth correct word stores "unlock99" as 1
 * and leaves through adInters for the Conglatulatios screen.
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

/**
 * Six-letter word stage: tapping scrambled letter buttons fills six boxes in order, and 15
 * correct words finish the stage and store "unlock99" as 1.
 */
public class Stage_99 extends AppCompatActivity implements View.OnClickListener {

    Button one,two,three,four,five,six;
    TextView et_one,et_two,et_three,et_four,et_five,et_six;
    /**
     * Expected answer: the trimmed first entry from levelHandler, which compareTask matches
     * against the boxes, ignoring case.
     */
    String org_val="";
    /**
     * Trimmed second entry from levelHandler; its first six characters label the six buttons, and
     * a wrong guess puts them back unchanged.
     */
    String guess_words="";
    Context ctx;
    int tries=0;
    /**
     * Count of correct words. When the stage came from grid position 98, it is reloaded from
     * "countindex99" before each check, so progress outlives the activity; otherwise it exists
     * only in this activity instance.
     */
    int Wordcount=0;
    int Wordcount3=0;
    ImageView HintBtn;
    private InterstitialAd mInterstitialAd1;
    /**
     * Preference helper built in onCreate; compareTask reads and stores progress through it.
     */
    utils helper;
    /**
     * Next answer box to fill, from 1 to 6; it stays at 6 once the last box is filled until a
     * caller resets it to 1.
     */
    int et_box_index=1;
    int ty=0;
    String check="";
    LinearLayout liner1,liner2;

    AdRequest adRequest;
    private AdView mAdView;

    String Original="";
    int gridPosition=0;
    /**
     * Copy of Wordcount that is written to "countindex99".
     */
    int countIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // Loaded at start so that it may be ready by the time the fifteenth word calls adInters.
        mInterstitialAd1=new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));

        // The banner shown is the adView from the layout; its listener methods only call the
        // parent behaviour.
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
            }
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);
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

        // The buttons must be found in setWidgets before getValFromDb writes letters on them.
        helper=new utils(Stage_99.this);
        setWidgets();
        getValFromDb();
    }


    /**
     * Writes one letter into the next free box; filling the sixth box triggers the answer check.
     */
    private void setBoxVal(String value) {

        // Example: after taps on S, T and O the index is 4, so the next tap fills et_four and
        // moves it to 5.
        if(et_box_index==1)
        {
            et_box_index++;
            et_one.setText(value);

        }
        else if(et_box_index==2)
        {
            et_box_index++;
            et_two.setText(value);
        }
        else if(et_box_index==3)
        {
            et_box_index++;
            et_three.setText(value);
        }
        else if(et_box_index==4)
        {
            et_box_index=5;
            et_four.setText(value);
        }
        else if(et_box_index==5)
        {
            et_box_index=6;
            et_five.setText(value);
        }
        else if(et_box_index==6)
        {
            // The index is left at 6 here; compareTask sets it back to 1 unless the stage has just
            // been finished.
            et_box_index=6;
            et_six.setText(value);

            compareTask();

            // The sixth letter stays visible for 100 ms before the boxes and buttons are reset.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }


    /**
     * Joins the six box letters and compares them to the answer, ignoring case.
     */
    private  void compareTask()
    {
        String concated=et_one.getText().toString()+et_two.getText().toString();
        concated=concated+et_three.getText().toString();
        concated=concated+et_four.getText().toString();
        concated=concated+et_five.getText().toString();
        concated=concated+et_six.getText().toString();

        // Re-read from preferences at each check rather than taken once in onCreate.
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);

        // Progress for this stage is only kept when it was opened from grid position 98
        if(gridPosition==98)
        {
            Wordcount=helper.getIntFrompref("countindex99");
        }

        // Example: answer "planet" and boxes P, L, A, N, E, T join to "PLANET", which matches
        // because case is ignored.
        if(concated.equalsIgnoreCase(org_val)){
            Wordcount++;
            countIndex=Wordcount;

            if(gridPosition==98)
            {
                helper.saveInPref("countindex99",countIndex);
            }

            // Example: a stored count of 14 becomes 15 after a correct word and is saved, so this
            // test fails and the stage ends instead of loading another word.
            if (Wordcount < 15) {
                helper.trueCustome();
                getValFromDb();
                // Lets the next six taps fill the boxes from the first one again.
                et_box_index=1;
            } else {
                adInters();
                // Stored after adInters has started the ad or the next screen; et_box_index is not
                // reset on this path.
                helper.saveInPref("unlock99",1);
            }
        }
        else
        {
            helper.wrongCustome();
            // Restores the same six letters in the same order on the buttons.
            setRandomWord(guess_words);
            et_box_index=1;
            // Clears the boxes and re-enables the buttons, as the Handler in setBoxVal also does.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }


    /**
     * The text must be at least 6 characters, or substring throws StringIndexOutOfBoundsException.
     * Character i goes to button i+1.
     */
    private  void setRandomWord(String val )
    {
        // Example: "TENALP" puts T on button one and P on button six; characters past the sixth
        // are ignored.
        one.setText(val.substring(0, 1));
        two.setText(val.substring(1, 2));
        three.setText(val.substring(2, 3));
        four.setText(val.substring(3, 4));
        five.setText(val.substring(4, 5));
        six.setText(val.substring(5, 6));

    }

    private void setWidgets()
    {
        one=(Button)findViewById(R.id.btn_one);
        two=(Button)findViewById(R.id.btn_two);
        three=(Button)findViewById(R.id.btn_three);
        four=(Button)findViewById(R.id.btn_four);
        five=(Button)findViewById(R.id.btn_five);
        six=(Button)findViewById(R.id.btn_six);
        et_one=(TextView) findViewById(R.id.et_one);
        et_two=(TextView) findViewById(R.id.et_two);
        et_three=(TextView) findViewById(R.id.et_three);
        et_four=(TextView) findViewById(R.id.et_four);
        et_five=(TextView) findViewById(R.id.et_five);
        et_six=(TextView) findViewById(R.id.et_six);
        // All six buttons share this activity's onClick, which tells them apart by view id.
        one.setOnClickListener(Stage_99.this);
        two.setOnClickListener(Stage_99.this);
        three.setOnClickListener(Stage_99.this);
        four.setOnClickListener(Stage_99.this);
        five.setOnClickListener(Stage_99.this);
        six.setOnClickListener(Stage_99.this);
    }

    private void getValFromDb()
    {

        // The result needs at least two entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException; each correct word calls this again to fill the buttons
        // for the next word.
        String[] words=levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        // Trimming keeps surrounding spaces out of the comparison and off the button labels.
        org_val=words[0].trim();
        guess_words=words[1].trim();

        setRandomWord(guess_words);

    }

    @Override
    public void onClick(View v) {

        // A button with empty text falls through to the next case
        switch (v.getId())
        {
            // Example: tapping btn_one while its text is empty and btn_two shows "A" enters "A"
            // and disables btn_two.
            case R.id.btn_one:
                if(!"".equals(one.getText().toString()))
                {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    // Disabling stops the same letter from being used twice in one attempt;
                    // emptyEdit enables all six again.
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
                }
                // The last case breaks whether or not btn_six has text.
                break;
        }
    }

    
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    /**
     * Returns the stage to its start state for a new attempt: empty boxes, normal backgrounds and
     * all six buttons clickable. It leaves et_box_index to the callers, which reset it.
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

    public void adInters(){

        // If the ad is not ready, the player goes straight to Conglatulatios and this activity
        // finishes.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            startActivity(new Intent(Stage_99.this,Conglatulatios.class));
            finish();

        }

        // Closing the shown ad opens Conglatulatios and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {

                Intent intent = new Intent(Stage_99.this, Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
