// Stand-in for the Mobile Ads settings-manager factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class MobileAdsSettingManagerCreator {
    public MobileAdsSettingManagerCreator(ClientApiBroker clientApi, Context context) {}

    public IMobileAdsSettingManager create(Context context, boolean unused) {
        return new IMobileAdsSettingManager();
    }
}
