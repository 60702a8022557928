// Stand-in for the Mobile Ads settings manager interface (IMobileAdsSettingManager): every call does nothing.
package com.google.android.gms.internal.ads;

public class IMobileAdsSettingManager {
    public void setInitializationCallback(InitializationCallback listener) {}

    public void setAdapterCreator(AdapterCreator adapterCreator) {}

    public void initialize() {}

    public void setRewardedVideoAdCreator(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> wrapped) {}

    public void setRequestConfiguration(RequestConfigurationParcel configuration) {}
}
