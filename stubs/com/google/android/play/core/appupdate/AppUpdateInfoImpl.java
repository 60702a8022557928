// Stand-in for Play Core's AppUpdateInfo implementation: `updateAvailability` 1 is none.
package com.google.android.play.core.appupdate;

public class AppUpdateInfoImpl extends AppUpdateInfo {
    public int updateAvailability = 1;
}
