// Stand-in for StartApp's StartAppAd: ad services are not rebuilt here. No ad is ever received:
// loadAd answers onFailedToReceiveAd, and showAd answers adNotDisplayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        listener.onFailedToReceiveAd(null);
    }

    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(null);
    }
}
