// Stand-in for the Mobile Ads interstitial internals: no ad manager, so nothing is loading.
package com.google.android.gms.internal.ads;

public class InterstitialAdImpl {
    public IAdManager manager;
}
