/*
 * Runs one six-letter word stage. The letters of a scrambled word sit on six buttons, and each tap
 * moves a letter into the next of six boxes, in order. When the sixth box fills, compareTask
 * checks the boxes against the answer, ignoring case, and counts solved words in Wordcount. It
 * keeps loading the next word pair from levelHandler until 15 words are solved. The tap handler
 * and the checker share et_box_index and Wordcount, and emptyEdit must run after each check to
 * re-enable the buttons. On the fifteenth word the stage is marked unlocked in preferences and the
 * player is sent to Conglatulatios, after an interstitial if one has loaded.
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

public class Stage_145 extends AppCompatActivity implements View.OnClickListener {
    ImageView HintBtn;
    Button one,two,three,four,five,six;
    LinearLayout liner1,liner2;
    TextView et_one,et_two,et_three,et_four,et_five,et_six;
    /**
     * org_val holds the answer and guess_words holds its scrambled letters; getValFromDb sets
     * both.
     */
    String org_val="", guess_words="";
    /**
     * Wordcount is the number of words solved in this stage; it starts at 0 for a new activity
     * unless compareTask reloads it from preferences.
     */
    int tries=0,Wordcount=0,Wordcount3=0;
    /**
     * Box that the next tapped letter goes into, from 1 to 6; the value 7 means all boxes are
     * full, and taps place nothing until it is set back to 1.
     */
    int et_box_index = 1;
    int ty=0;
    String check="";
    int click=0;
    String Original="";
    int gridPosition=0;
    private InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    int countIndex = 0;
    AdRequest adRequest;
    utils helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_6_box);

        // The interstitial is requested at creation so it has time to load before adInters checks
        // isLoaded on the last word.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        // The banner that loads is the one declared in the layout under R.id.adView.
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
        // setWidgets must run before getValFromDb, because setRandomWord writes to the buttons
        // that setWidgets looks up.
        helper = new utils(this);
        setWidgets();
        getValFromDb();

    }
   // for setting values to box and level up
    private void setBoxVal(String val)
    {
        // Each branch writes the letter into one box and advances the index; at index 7 no branch
        // matches, so the letter is dropped.
        if(et_box_index==1)
        {
            et_box_index++;
            et_one.setText(val);
        }
        else if(et_box_index==2)
        {
            et_box_index++;
            et_two.setText(val);
        }
        else if(et_box_index==3)
        {
            et_box_index++;
            et_three.setText(val);
        }
        else if(et_box_index==4)
        {
            et_box_index=5;
            et_four.setText(val);
        }
        else if(et_box_index==5)
        {
            et_box_index=6;
            et_five.setText(val);
        }
        else if(et_box_index==6)
        {
            // Setting 7 before compareTask blocks further letters while the check and the delayed
            // clear are pending; compareTask resets it to 1, except after the fifteenth word.
            et_box_index=7;
            et_six.setText(val);
            compareTask();
            // The 100 ms delay lets the sixth letter show briefly before emptyEdit clears every
            // box and re-enables the six buttons for the next attempt.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {  emptyEdit();  }
            }, 100);
        }
    }

    // this function is used for completing level one by one
    private void compareTask() {
        // Joins the six box texts in order; for example, boxes P, L, A, N, E, T give PLANET, which
        // is then compared with org_val.
        String diffrent =(et_one.getText().toString()+et_two.getText().toString());
        diffrent =diffrent +et_three.getText().toString();
        diffrent =diffrent +et_four.getText().toString();
        diffrent =diffrent +et_five.getText().toString();
        diffrent =diffrent +et_six.getText().toString();
        // The count is restored from the countindex145 preference only when the saved grid
        // position is 144; in every other case the in-memory count is used.
        gridPosition=helper.getIntFrompref(Constants.GRIDPOSITION);
        if(gridPosition==144)
        {
        Wordcount =helper.getIntFrompref("countindex145");
        }
        if (diffrent.equalsIgnoreCase(org_val))
        {
            Wordcount++;
            countIndex = Wordcount;
            if(gridPosition==144) {
                helper.saveInPref("countindex145", countIndex);
            }
            // Worked count: a saved value of 14 becomes 15 on a correct answer and takes the else
            // branch, while 3 becomes 4, plays the correct feedback and loads the next word.
            if(Wordcount <15) {
              helper.trueCustome();
              getValFromDb();
              et_box_index=1;
            }
            else
            {
                adInters();
                // This line still runs after adInters, because finish does not end the current
                // method.
                helper.saveInPref("unlock145",1);
        }
        }
        else{
             helper.wrongCustome();
            // Puts the same scrambled letters back on the buttons; the delayed emptyEdit below
            // clears the boxes.
            setRandomWord(guess_words);
            et_box_index=1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyEdit();
                }
            }, 100);
        }
    }

    // for putting each letter of the word on its button
    private void setRandomWord(String str)
    {
        // guess_words needs at least six characters or substring throws; for ABCDEF, button one
        // shows A and button six shows F.
        one.setText(str.substring(0,1));
        two.setText(str.substring(1,2));
        three.setText(str.substring(2,3));
        four.setText(str.substring(3,4));
        five.setText(str.substring(4,5));
        six.setText(str.substring(5,6));
    }
     // for setting id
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

        // All six buttons share this activity's onClick, which tells them apart by view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
    }

    private void getValFromDb()
    {
        // Element 0 is the answer and element 1 holds the letters for the buttons; trimming drops
        // surrounding spaces so the six one-character substrings and the comparison line up.
        String val_check[] =levelHandler.Instance().getLevelCurrentWords(Constants.BUNDLE_LEVEL);
        org_val=val_check[0].trim();
        guess_words = val_check[1].trim();
        setRandomWord(guess_words);
    }
   // ---------------------------- for buttons click method ----------------------------
    // a button with empty text falls through to the next case
    @Override
    public void onClick(View v) {
       switch (v.getId())
       {
           case R.id.btn_one:
               // After a letter is placed, its button is darkened and disabled so the same letter
               // cannot be used twice in one attempt.
               if(!"".equals(one.getText().toString())) {
               setBoxVal(one.getText().toString());
                   one.setBackgroundResource(R.drawable.darkbutton);
                   one.setEnabled(false);
                   break;
               }
           case R.id.btn_two:
               if(!"".equals(two.getText().toString())) {
                   setBoxVal(two.getText().toString());
                   two.setBackgroundResource(R.drawable.darkbutton);
                   two.setEnabled(false);
                   break;
               }
           case R.id.btn_three:
               if(!"".equals(three.getText().toString())) {
                   setBoxVal(three.getText().toString());
                   three.setBackgroundResource(R.drawable.darkbutton);
                   three.setEnabled(false);
                   break;
               }
           case R.id.btn_four:
               if(!"".equals(four.getText().toString())) {
                   setBoxVal(four.getText().toString());
                   four.setBackgroundResource(R.drawable.darkbutton);
                   four.setEnabled(false);
                   break;
               }
           case R.id.btn_five:
               if(!"".equals(five.getText().toString())) {
                   setBoxVal(five.getText().toString());
                   five.setBackgroundResource(R.drawable.darkbutton);
                   five.setEnabled(false);
                   break;
               }
           case R.id.btn_six:
               if(!"".equals(six.getText().toString())) {
                   setBoxVal(six.getText().toString());
                   six.setBackgroundResource(R.drawable.darkbutton);
                   six.setEnabled(false);
               }
               break;
       }
    }
     // ---------------------------- for back button press ----------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
      // ---------------------------- for clearing the boxes and resetting the buttons ----------------------------
    public void emptyEdit()
    {
        // Undoes what each tap in onClick did: the boxes are emptied, the buttons get their normal
        // background back, and all six are enabled again.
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

    public void adInters() {
        // If the interstitial has loaded it is shown, and the listener below opens Conglatulatios
        // when the ad closes; otherwise the player goes straight there.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }
        else
        {
            Intent i = new Intent(Stage_145.this,Conglatulatios.class);
            startActivity(i);
            finish();
        }
        // The close listener can be attached after show because onAdClosed fires only later, when
        // the player dismisses the ad.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Stage_145.this,Conglatulatios.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
