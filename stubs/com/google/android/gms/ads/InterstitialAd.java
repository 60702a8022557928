// Stand-in for the Mobile Ads InterstitialAd: nothing ever loads; the listener set is kept in `listener`.
package com.google.android.gms.ads;

import android.content.Context;

import d.d.b.c.f.a.id2;

public class InterstitialAd {
    public final id2 impl = new id2();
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
