/*
 * Shown once a stage is finished: it copies the stored rating into another key, resets 150
 * per-stage word counters to zero and waits for the next-level image to be tapped. A tap loads a
 * StartApp interstitial, and whether that ad is shown and closed, is not displayed, or fails to
 * load, the activity opens Stages_screen and finishes. The counter reset runs in onCreate, so
 * every time this screen is created the progress stored under countindex1 through countindex150
 * returns to zero. An AdMob interstitial is also requested during setup.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.R;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.Stages_screen;
import com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.modelhandler.utils;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class Conglatulatios extends AppCompatActivity {

    ImageView nxtLevel;
    /**
     * Holds the value read from the "rating" preference, or 0 when none is stored.
     */
    int rating = 0;
    utils helper;
    Intent i;
    private InterstitialAd mInterstitialAd1;
    /**
     * Created with this activity as owner when the field initialises; the SDK itself is
     * initialised in onCreate before any load is attempted.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK must be initialised before startAppAd can load, and disableSplash turns
        // off the SDK's own splash ad.
        StartAppSDK.init(this, getString(R.string.startapp), true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_conglatulatios);
        // helper wraps the default SharedPreferences used for every read and write below.
        helper = new utils(this);
        // getIntFrompref parses the stored text, so "4" or "4.0" both give 4 and a missing key
        // gives 0; the next line writes it back under "ratingStar" as the string "4".
        rating = helper.getIntFrompref("rating");
        helper.saveInPref("ratingStar", rating);
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        nxtLevel = (ImageView) findViewById(R.id.next_level);
        // The handler only starts the ad load; all navigation happens in the callbacks below,
        // which run after onCreate has already reset the counters.
        nxtLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the image first stops repeated taps from loading several ads and
                // launching Stages_screen more than once while the first load is pending.
                nxtLevel.setEnabled(false);
                startAppAd.loadAd(new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                        startAppAd.showAd(new AdDisplayListener() {

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adDisplayed(Ad ad) {
                            }

                            @Override
                            public void adHidden(Ad ad) {
                                // Use this event to load your app screen.
                                Intent i = new Intent(Conglatulatios.this, Stages_screen.class);
                                Conglatulatios.this.startActivity(i);
                                Conglatulatios.this.finish();
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                // Use this event to load your app screen.

                                Intent i = new Intent(Conglatulatios.this, Stages_screen.class);
                                Conglatulatios.this.startActivity(i);
                                Conglatulatios.this.finish();
                            }
                        });
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                        Intent i = new Intent(Conglatulatios.this, Stages_screen.class);
                        Conglatulatios.this.startActivity(i);
                        Conglatulatios.this.finish();

                    }
                });

            }
        });
        // Resets the word counters to "0", since ints are stored as text. Stage_1 reads
        // countindex1 as its count of solved words, so its next run counts from zero; these writes
        // repeat every time onCreate runs, including after the activity is re-created.
        helper.saveInPref("countindex1", 0);
        helper.saveInPref("countindex2", 0);
        helper.saveInPref("countindex3", 0);
        helper.saveInPref("countindex4", 0);
        helper.saveInPref("countindex5", 0);
        helper.saveInPref("countindex6", 0);
        helper.saveInPref("countindex7", 0);
        helper.saveInPref("countindex8", 0);
        helper.saveInPref("countindex9", 0);
        helper.saveInPref("countindex10", 0);
        helper.saveInPref("countindex11", 0);
        helper.saveInPref("countindex12", 0);
        helper.saveInPref("countindex13", 0);
        helper.saveInPref("countindex14", 0);
        helper.saveInPref("countindex15", 0);
        helper.saveInPref("countindex16", 0);
        helper.saveInPref("countindex17", 0);
        helper.saveInPref("countindex18", 0);
        helper.saveInPref("countindex19", 0);
        helper.saveInPref("countindex20", 0);
        helper.saveInPref("countindex21", 0);
        helper.saveInPref("countindex22", 0);
        helper.saveInPref("countindex23", 0);
        helper.saveInPref("countindex24", 0);
        helper.saveInPref("countindex25", 0);
        helper.saveInPref("countindex26", 0);
        helper.saveInPref("countindex27", 0);
        helper.saveInPref("countindex28", 0);
        helper.saveInPref("countindex29", 0);
        helper.saveInPref("countindex30", 0);
        helper.saveInPref("countindex31", 0);
        helper.saveInPref("countindex32", 0);
        helper.saveInPref("countindex33", 0);
        helper.saveInPref("countindex34", 0);
        helper.saveInPref("countindex35", 0);
        helper.saveInPref("countindex36", 0);
        helper.saveInPref("countindex37", 0);
        helper.saveInPref("countindex38", 0);
        helper.saveInPref("countindex39", 0);
        helper.saveInPref("countindex40", 0);
        helper.saveInPref("countindex41", 0);
        helper.saveInPref("countindex42", 0);
        helper.saveInPref("countindex43", 0);
        helper.saveInPref("countindex44", 0);
        helper.saveInPref("countindex45", 0);
        helper.saveInPref("countindex46", 0);
        helper.saveInPref("countindex47", 0);
        helper.saveInPref("countindex48", 0);
        helper.saveInPref("countindex49", 0);
        // Each key gets its own apply, and all of them land in the same default preferences file.
        helper.saveInPref("countindex50", 0);
        helper.saveInPref("countindex51", 0);
        helper.saveInPref("countindex52", 0);
        helper.saveInPref("countindex53", 0);
        helper.saveInPref("countindex54", 0);
        helper.saveInPref("countindex55", 0);
        helper.saveInPref("countindex56", 0);
        helper.saveInPref("countindex57", 0);
        helper.saveInPref("countindex58", 0);
        helper.saveInPref("countindex59", 0);
        helper.saveInPref("countindex60", 0);
        helper.saveInPref("countindex61", 0);
        helper.saveInPref("countindex62", 0);
        helper.saveInPref("countindex63", 0);
        helper.saveInPref("countindex64", 0);
        helper.saveInPref("countindex65", 0);
        helper.saveInPref("countindex66", 0);
        helper.saveInPref("countindex67", 0);
        helper.saveInPref("countindex68", 0);
        helper.saveInPref("countindex69", 0);
        helper.saveInPref("countindex70", 0);
        helper.saveInPref("countindex71", 0);
        helper.saveInPref("countindex72", 0);
        helper.saveInPref("countindex73", 0);
        helper.saveInPref("countindex74", 0);
        helper.saveInPref("countindex75", 0);
        helper.saveInPref("countindex76", 0);
        helper.saveInPref("countindex77", 0);
        helper.saveInPref("countindex78", 0);
        helper.saveInPref("countindex79", 0);
        helper.saveInPref("countindex80", 0);
        helper.saveInPref("countindex81", 0);
        helper.saveInPref("countindex82", 0);
        helper.saveInPref("countindex83", 0);
        helper.saveInPref("countindex84", 0);
        helper.saveInPref("countindex85", 0);
        helper.saveInPref("countindex86", 0);
        helper.saveInPref("countindex87", 0);
        helper.saveInPref("countindex88", 0);
        helper.saveInPref("countindex89", 0);
        helper.saveInPref("countindex90", 0);
        helper.saveInPref("countindex91", 0);
        helper.saveInPref("countindex92", 0);
        helper.saveInPref("countindex93", 0);
        helper.saveInPref("countindex94", 0);
        helper.saveInPref("countindex95", 0);
        helper.saveInPref("countindex96", 0);
        helper.saveInPref("countindex97", 0);
        helper.saveInPref("countindex98", 0);
        helper.saveInPref("countindex99", 0);
        helper.saveInPref("countindex100", 0);
        helper.saveInPref("countindex101", 0);
        helper.saveInPref("countindex102", 0);
        helper.saveInPref("countindex103", 0);
        helper.saveInPref("countindex104", 0);
        helper.saveInPref("countindex105", 0);
        helper.saveInPref("countindex106", 0);
        helper.saveInPref("countindex107", 0);
        helper.saveInPref("countindex108", 0);
        helper.saveInPref("countindex109", 0);
        helper.saveInPref("countindex110", 0);
        helper.saveInPref("countindex111", 0);
        helper.saveInPref("countindex112", 0);
        helper.saveInPref("countindex113", 0);
        helper.saveInPref("countindex114", 0);
        helper.saveInPref("countindex115", 0);
        helper.saveInPref("countindex116", 0);
        helper.saveInPref("countindex117", 0);
        helper.saveInPref("countindex118", 0);
        helper.saveInPref("countindex119", 0);
        helper.saveInPref("countindex120", 0);
        helper.saveInPref("countindex121", 0);
        helper.saveInPref("countindex122", 0);
        helper.saveInPref("countindex123", 0);
        helper.saveInPref("countindex124", 0);
        helper.saveInPref("countindex125", 0);
        helper.saveInPref("countindex126", 0);
        helper.saveInPref("countindex127", 0);
        helper.saveInPref("countindex128", 0);
        helper.saveInPref("countindex129", 0);
        helper.saveInPref("countindex130", 0);
        helper.saveInPref("countindex131", 0);
        helper.saveInPref("countindex132", 0);
        helper.saveInPref("countindex133", 0);
        helper.saveInPref("countindex134", 0);
        helper.saveInPref("countindex135", 0);
        helper.saveInPref("countindex136", 0);
        helper.saveInPref("countindex137", 0);
        helper.saveInPref("countindex138", 0);
        helper.saveInPref("countindex139", 0);
        helper.saveInPref("countindex140", 0);
        helper.saveInPref("countindex141", 0);
        helper.saveInPref("countindex142", 0);
        helper.saveInPref("countindex143", 0);
        helper.saveInPref("countindex144", 0);
        helper.saveInPref("countindex145", 0);
        helper.saveInPref("countindex146", 0);
        helper.saveInPref("countindex147", 0);
        helper.saveInPref("countindex148", 0);
        helper.saveInPref("countindex149", 0);
        // countindex150 is the last key reset; keys past it are not touched here.
        helper.saveInPref("countindex150", 0);

    }
}
