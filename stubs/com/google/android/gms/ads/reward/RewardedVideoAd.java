// Stand-in for the Mobile Ads RewardedVideoAd type.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
