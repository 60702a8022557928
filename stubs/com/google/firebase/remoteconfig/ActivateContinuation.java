// Stand-in for Remote Config's activate step: the fetched values become the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.container;
        config.activatedConfigsCache.put(fetched);
        // True for any fetched config; Firebase gives false unless it is newer.
        return MergedStaticHelpers.forResult(fetched != null);
    }
}
