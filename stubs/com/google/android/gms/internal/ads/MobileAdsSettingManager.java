// Stand-in for the Mobile Ads settings singleton; getRewardedVideoAdInstance(Context) gives the one rewarded ad of the process.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAdsSettingManager {
    public static final Object lock = new Object();
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public IMobileAdsSettingManager remoteManager;
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();
    public InitializationStatusImpl initializationStatus;
    private RewardedVideoAdImpl rewardedAd;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /**
     * Gives a fixed string, not the SDK version the real manager reports.
     */
    public String getVersionString() {
        return "stand-in";
    }

    public synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedAd == null) {
            rewardedAd = new RewardedVideoAdImpl();
        }
        return rewardedAd;
    }
}
