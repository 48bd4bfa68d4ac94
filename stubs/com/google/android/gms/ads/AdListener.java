// Stand-in for Google Mobile Ads' AdListener: ad services are not rebuilt here, and no ad loads,
// so none of these is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
