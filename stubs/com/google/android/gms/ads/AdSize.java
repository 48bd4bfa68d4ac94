// Stand-in for Google Mobile Ads' AdSize: ad services are not rebuilt here, and no ad loads.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
