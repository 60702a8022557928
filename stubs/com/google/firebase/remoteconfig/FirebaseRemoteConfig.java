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
    public final Context context;
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /** One instance per application (a new one when the application changes). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * A missing key falls back to the defaults and then to "", as in FirebaseRemoteConfig.
     */
    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = cache.container;
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, is true here; FirebaseRemoteConfig also takes "1", "yes" and
        // "on".
        return Boolean.parseBoolean(getString(key));
    }
}
