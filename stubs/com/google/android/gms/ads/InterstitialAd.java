// Stand-in for Google Mobile Ads' InterstitialAd: ad services are not rebuilt here. No ad ever
// loads, so isLoaded() is false and callers go on as they do when the network has none.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
