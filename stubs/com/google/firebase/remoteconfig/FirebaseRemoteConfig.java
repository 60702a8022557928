// Stand-in for FirebaseRemoteConfig: activated values over the app's defaults; `backend` is what a fetch gets.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    /** The values the remote backend holds; a run or test fills it before the fetch. Empty by default. */
    public static final Map<String, String> backend = new ConcurrentHashMap<>();
    private static FirebaseRemoteConfig instance;
    public final Context a;
    public final Executor c = Runnable::run;
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;
    public final ConfigCacheClient activated = new ConfigCacheClient();

    FirebaseRemoteConfig(Context a) {
        this.a = a;
        g = new ConfigFetchHandler(a, c);
    }

    /** One instance per application (a new one when the application changes). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.a != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activated, f}) {
            ConfigContainer container = cache.container;
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
