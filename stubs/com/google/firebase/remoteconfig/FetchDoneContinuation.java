// Stand-in for Remote Config's step after a fetch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import d.d.b.c.f.a.eh;

public class FetchDoneContinuation {
    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = fetched -> eh.I(null);
}
