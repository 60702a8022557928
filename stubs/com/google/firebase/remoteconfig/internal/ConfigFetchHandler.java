// Stand-in for Remote Config's ConfigFetchHandler: a fetch reads FirebaseRemoteConfig.backend and caches it.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetchHandler {
    public static long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    /**
     * Ignores minimumInterval and cached: each call reads backend afresh, where Firebase serves
     * the cache until the interval passes and throttles.
     */
    public static Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(ConfigFetchHandler handler, long minimumInterval, Task<ConfigContainer> cached) {
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        builder.builderConfigsJson = new JSONObject(new HashMap<>(FirebaseRemoteConfig.backend));
        try {
            return handler.fetchedConfigsCache.put(builder.build());
        } catch (JSONException e) {
            TaskImpl<ConfigContainer> failed = new TaskImpl<>();
            failed.set(null, e);
            return failed;
        }
    }
}
