// Stand-in for Remote Config's step after a fetch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class FetchDoneContinuation {
    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = fetched -> MergedStaticHelpers.forResult(null);
}
