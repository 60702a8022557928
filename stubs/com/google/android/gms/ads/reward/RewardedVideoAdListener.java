// Stand-in for the Mobile Ads RewardedVideoAdListener.
package com.google.android.gms.ads.reward;

import d.d.b.c.f.a.sf;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdOpened();
    void onRewardedVideoStarted();
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdLeftApplication();
    void onRewardedVideoCompleted();
    void onRewardedVideoAdLoaded();
    void onRewarded(sf reward);
    void onRewardedVideoAdFailedToLoad(int errorCode);
}
