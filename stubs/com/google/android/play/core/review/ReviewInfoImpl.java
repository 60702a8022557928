// Stand-in for Play Core's ReviewInfo implementation: its confirmation intent.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfoImpl extends ReviewInfo {
    public PendingIntent pendingIntent;
}
