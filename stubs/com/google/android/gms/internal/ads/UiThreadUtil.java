// Stand-in for the Mobile Ads UI-thread helper: a main-looper Handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
