// Stand-in for StartApp's Ad: ad services are not rebuilt here, and no ad is received.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
