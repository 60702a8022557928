// Stand-in for Remote Config's set-settings step: the settings change nothing here.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public class SetConfigSettingsCallable implements Callable<Void> {
    public SetConfigSettingsCallable(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {}

    @Override
    public Void call() {
        return null;
    }
}
