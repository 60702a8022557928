// Stand-in for the Mobile Ads runnable that reports initialization complete.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationCompleteRunnable implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final OnInitializationCompleteListener listener;

    public InitializationCompleteRunnable(MobileAdsSettingManager settingManager, OnInitializationCompleteListener listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settingManager.initializationStatus);
    }
}
