// Stand-in for Play Core's AppUpdateManager provider.
package com.google.android.play.core.appupdate;

public class AppUpdateManagerProvider {
    private final AppUpdateModule module;

    AppUpdateManagerProvider(AppUpdateModule module) {
        this.module = module;
    }

    public AppUpdateManager get() {
        return new AppUpdateManager(module.context);
    }
}
