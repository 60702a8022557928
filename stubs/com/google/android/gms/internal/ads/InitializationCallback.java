// Stand-in for the Mobile Ads initialization listener binder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationCallback {
    public InitializationCallback(MobileAdsSettingManager settings, OnInitializationCompleteListener listener, Object unused) {}
}
