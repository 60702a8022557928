// Stand-in for Remote Config's ConfigCacheClient: keeps one container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class ConfigCacheClient {
    public volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return MergedStaticHelpers.forResult(container);
    }

    public Task<ConfigContainer> get() {
        return MergedStaticHelpers.forResult(container);
    }
}
