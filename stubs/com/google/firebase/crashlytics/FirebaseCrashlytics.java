// Stand-in for FirebaseCrashlytics: a logged message goes to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    public void log(String message) {
        Log.d("Logger", message);
    }
}
