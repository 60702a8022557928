// Stand-in for the Mobile Ads InterstitialAd: nothing ever loads; the listener set is kept in `listener`.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

public class InterstitialAd {
    public final InterstitialAdImpl impl = new InterstitialAdImpl();
    public AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {}
}
