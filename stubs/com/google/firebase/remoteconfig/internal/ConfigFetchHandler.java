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
    public static long j = 43200L;
    public final Executor c;
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(Context context, Executor c) {
        this.c = c;
        h = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    public static Task<ConfigContainer> b(ConfigFetchHandler handler, long minimumInterval, Task<ConfigContainer> cached) {
        ConfigContainer.Builder builder = ConfigContainer.b();
        builder.a = new JSONObject(new HashMap<>(FirebaseRemoteConfig.backend));
        try {
            return handler.f.e(builder.a());
        } catch (JSONException e) {
            TaskImpl<ConfigContainer> failed = new TaskImpl<>();
            failed.set(null, e);
            return failed;
        }
    }
}
