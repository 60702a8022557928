// Stand-in for Remote Config's ConfigCacheClient: keeps one container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import d.d.b.c.f.a.eh;

public class ConfigCacheClient {
    public volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return eh.I(container);
    }

    public Task<ConfigContainer> get() {
        return eh.I(container);
    }
}
