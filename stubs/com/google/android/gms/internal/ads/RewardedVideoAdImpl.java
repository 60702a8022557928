// Stand-in for the Mobile Ads RewardedVideoAd: nothing loads; the listener set is kept in `listener`.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedVideoAdImpl implements RewardedVideoAd {
    public RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads nothing and never calls the listener, unlike the SDK; isLoaded stays false.
     */
    public void loadAd(String adUnitId, AdRequest request) {}

    public boolean isLoaded() {
        return false;
    }

    public void show() {}

    public void destroy(Context context) {}

    public void pause(Context context) {}

    public void resume(Context context) {}
}
