// Stand-in for Remote Config's step after the defaults are stored.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class DefaultsStoredContinuation {
    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = container -> MergedStaticHelpers.forResult(null);
}
