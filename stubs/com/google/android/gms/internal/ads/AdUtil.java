// Stand-in for the ads precondition and log helper.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdUtil {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void logError(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
