// Stand-in for Play Core's AppUpdateInfo: no update flow is allowed.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public abstract class AppUpdateInfo {
    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        return null;
    }
}
