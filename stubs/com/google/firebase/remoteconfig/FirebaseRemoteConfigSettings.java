// Stand-in for FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /**
     * Drops the builder's values; the library keeps them.
     */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {}

    public static class Builder {
        public long minimumFetchInterval;
    }
}
