// Stand-in for Play Core's review logger.
package com.google.android.play.core.review;

import android.util.Log;

public class ReviewLogger {
    public void log(int priority, String format, Object[] args) {
        Log.println(priority, "PlayCore", String.format(format, args));
    }
}
