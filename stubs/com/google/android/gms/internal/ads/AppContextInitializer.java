// Stand-in for the Mobile Ads app-context helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AppContextInitializer {
    public static AppContextInitializer instance;

    public void initialize(Context context, String appId) {}
}
