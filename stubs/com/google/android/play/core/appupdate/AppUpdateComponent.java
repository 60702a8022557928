// Stand-in for Play Core's app-update component.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {
    public final AppUpdateManagerProvider appUpdateManagerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        appUpdateManagerProvider = new AppUpdateManagerProvider(module);
    }
}
