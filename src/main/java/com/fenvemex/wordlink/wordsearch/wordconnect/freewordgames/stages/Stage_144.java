/*
 * Drives a single six-letter word puzzle screen. Letters from the level handler go on six buttons,
 * each tap copies one into the next answer box, and the sixth letter triggers a case-insensitive
 * comparison with the stored answer. Correct answers increase a solved-word count that is read
 * from and written to preferences under "countindex144" only while the saved grid position is 143,
 * then the next word is loaded. At fifteen solved words the stage is flagged "unlock144" and the
 * congratulations screen opens, after an interstitial ad if one is ready. Wrong answers give the
 * wrong feedback, restore the letters and clear the boxes; et_box_index is the cursor shared by
 * these steps.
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

public class Stage_144 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Answer boxes, filled in order by setBoxVal and read back together in compareTask.
     */
    TextView et_one,et_two,et_three,et_four,et_five,et_six;
    /**
     * Letter buttons; a tapped button is disabled until emptyEdit restores it, so each letter is
     * used once per attempt.
     */
    Button one,two,three,four,five,six;
    LinearLayout liner1,liner2;
    /**
     * org_val is the expected word; guess_words supplies the button letters and must be at least
     * six characters long.
     */
    String org_val="",guess_words="";
    /**
     * Wordcount counts solved words; the stage ends when it reaches 15.
     */
    int tries=0,Wordcount=0,Wordcount3=0;
    /**
     * Position of the next box to fill, 1 to 6; after the sixth letter it is 7, which makes
     * setBoxVal ignore taps until compareTask resets it to 1.
     */
    int et_box_index=1;
    int ty=0;
    String check="";
    utils helper;
    int click=0;
    ImageView HintBtn;
    String Original="";
    int gridPosition=0;
    AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd1;
    int countIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // Loading starts here so the interstitial can be ready by the time adInters checks
        // isLoaded.
        mInterstitialAd1 = new InterstitialAd(this);
        // set the ad unit ID

        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));

        // Load ads into Interstitial Ads
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner loaded is the layout's adView; each listener override only defers to the
        // default.
        mAdView = (AdView)findViewById(R.id.adView);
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

        // Created before any tap can reach compareTask, which uses it for preferences and
        // feedback.
        helper=new utils(this);

        // Binding must come first, because getValFromDb sets text on the buttons.
        setWidgets();
        getValFromDb();
    }


    /**
     * Writes the letter into the box at et_box_index and moves the index on. For example, with the
     * index at 4 a tap on L fills box four and sets the index to 5; the sixth letter sets 7 and
     * triggers compareTask.
     */
    private void setBoxVal(String val)
    {

        if (et_box_index==1)
        {
            et_box_index+=1;
            et_one.setText(val);
        }
        else if (et_box_index==2)
        {
            et_box_index+=1;
            et_two.setText(val);
        }
        else if (et_box_index==3)
        {
            et_box_index+=1;
            et_three.setText(val);
        }
        else if (et_box_index==4)
        {
            et_box_index=5;
            et_four.setText(val);
        }
        else if (et_box_index==5)
        {
            et_box_index=6;
            et_five.setText(val);
        }else if (et_box_index==6)
        {
            et_box_index=7;
            et_six.setText(val);
            compareTask();

            // Clears the boxes and re-enables the buttons 100 ms later, leaving the full attempt
            // on screen for a moment; after a correct answer the buttons already carry the new
            // word's letters.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100L);
        }
    }

    private void compareTask()
    {
        // The attempt is the six box texts joined from first to last.
        String join =et_one.getText().toString()+et_two.getText().toString();
        String join1 = join+et_three.getText().toString();
        String join2 = join1+et_four.getText().toString();
        String join3 = join2+et_five.getText().toString();
        String joinVal = join3+et_six.getText().toString();

        // Only at saved grid position 143 is the count taken from, and stored in, preferences; at
        // other positions it exists only in this instance.
        gridPosition = helper.getIntFrompref(Constants.GRIDPOSITION);
        if (gridPosition == 143)
        {

            Wordcount = helper.getIntFrompref("countindex144");
        }

        // Case is ignored, so "cattle" and "CATTLE" are equal.
        if (joinVal.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex = Wordcount;
            if (gridPosition==143)
            {
                helper.saveInPref("countindex144", countIndex);
            }
            // For example, a saved count of 9 becomes 10 and loads the next word, while a count of
            // 14 becomes 15 and goes to adInters instead.
            if(Wordcount <15){

                helper.trueCustome();
                getValFromDb();
                et_box_index=1;
            }
            else{

                // The unlock flag is still written after adInters, because finish() does not
                // return from this method.
                adInters();
                helper.saveInPref("unlock144",1);

            }
        }
        else
        {
            helper.wrongCustome();
            // Restores the same letters on the buttons and sends the next tap back to box one.
            setRandomWord(guess_words);
            et_box_index=1;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100L);

        }
    }

    /**
     * Copies characters 0 to 5 of randStr onto the six buttons; a shorter string makes substring
     * throw StringIndexOutOfBoundsException.
     */
    private void setRandomWord(String randStr)
    {
        one.setText(randStr.substring(0,1));
        two.setText(randStr.substring(1,2));
        three.setText(randStr.substring(2,3));
        four.setText(randStr.substring(3,4));
        five.setText(randStr.substring(4,5));
        six.setText(randStr.substring(5,6));
    }

    /**
     * Make the instance of widget and register the event on each of them
     */
    private void setWidgets()
    {
        one=(Button)findViewById(R.id.btn_one);
        two=(Button)findViewById(R.id.btn_two);
        three=(Button)findViewById(R.id.btn_three);
        four=(Button)findViewById(R.id.btn_four);
        five=(Button)findViewById(R.id.btn_five);
        six=(Button)findViewById(R.id.btn_six);
        et_one=(TextView)findViewById(R.id.et_one);
        et_two=(TextView)findViewById(R.id.et_two);
        et_three=(TextView)findViewById(R.id.et_three);
        et_four=(TextView)findViewById(R.id.et_four);
        et_five=(TextView)findViewById(R.id.et_five);
        et_six=(TextView)findViewById(R.id.et_six);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
    }

    /**
     * Loads the word pair for Constants.BUNDLE_LEVEL, with the answer at index 0 and the button
     * letters at index 1, so at least two entries are required. Both values are trimmed before
     * use.
     */
    private void getValFromDb()
    {

        String[] currentLevel = levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);

        org_val=currentLevel[0].trim();
        guess_words=currentLevel[1].trim();

        setRandomWord(guess_words);
    }

    @Override
    public void onClick(View view)
    {
        // An empty button falls through to the next case
        switch(view.getId())
        {
            case R.id.btn_one:
                if (!"".equals(one.getText().toString()))
                {
                    setBoxVal(one.getText().toString());
                    one.setBackgroundResource(R.drawable.darkbutton);
                    one.setEnabled(false);
                    break;
                }
            case R.id.btn_two:
                if (!"".equals(two.getText().toString()))
                {
                    setBoxVal(two.getText().toString());
                    two.setBackgroundResource(R.drawable.darkbutton);
                    two.setEnabled(false);
                    break;
                }
            case R.id.btn_three:
                if (!"".equals(three.getText().toString()))
                {
                    setBoxVal(three.getText().toString());
                    three.setBackgroundResource(R.drawable.darkbutton);
                    three.setEnabled(false);
                    break;
                }
            case R.id.btn_four:
                if (!"".equals(four.getText().toString()))
                {
                    setBoxVal(four.getText().toString());
                    four.setBackgroundResource(R.drawable.darkbutton);
                    four.setEnabled(false);
                    break;
                }
            case R.id.btn_five:
                if (!"".equals(five.getText().toString()))
                {
                    setBoxVal(five.getText().toString());
                    five.setBackgroundResource(R.drawable.darkbutton);
                    five.setEnabled(false);
                    break;
                }

            // As the final case, it breaks whether or not the button had a letter, so no
            // fall-through goes past it.
            case R.id.btn_six:
                if (!"".equals(six.getText().toString()))
                {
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
     * Clears all six boxes, gives every button its normal background and enables it again; the
     * button letters and et_box_index are left as they are.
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
     * Finishes the stage. A loaded interstitial is shown and the congratulations screen opens when
     * it closes; without one, that screen opens immediately and the activity finishes.
     */
    public  void adInters(){

        if (mInterstitialAd1.isLoaded()) {

            mInterstitialAd1.show();

        }else{

            startActivity(new Intent(this,Conglatulatios.class));
            finish();
        }

        // Set after show(); on the ad path, closing the ad is what opens the congratulations
        // screen and finishes this activity.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent gameIntent = new Intent(Stage_144.this, Conglatulatios.class);
                startActivity(gameIntent);
                finish();

            }
        });
    }


}
