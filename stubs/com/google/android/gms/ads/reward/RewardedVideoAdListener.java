// Stand-in for the Mobile Ads RewardedVideoAdListener.
package com.google.android.gms.ads.reward;

import com.google.android.gms.internal.ads.RewardItemImpl;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdOpened();
    void onRewardedVideoStarted();
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdLeftApplication();
    void onRewardedVideoCompleted();
    void onRewardedVideoAdLoaded();
    /**
     * Takes RewardItemImpl here; the Mobile Ads interface takes RewardItem.
     */
    void onRewarded(RewardItemImpl reward);
    void onRewardedVideoAdFailedToLoad(int errorCode);
}
