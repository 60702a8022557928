// Stand-in for the Mobile Ads InitializationStatus.
package com.google.android.gms.internal.ads;

public class InitializationStatusImpl {
    public InitializationStatusImpl(MobileAdsSettingManager settings) {}
}
