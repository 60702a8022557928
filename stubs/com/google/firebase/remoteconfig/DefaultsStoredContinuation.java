// Stand-in for Remote Config's step after the defaults are stored.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import d.d.b.c.f.a.eh;

public class DefaultsStoredContinuation {
    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = container -> eh.I(null);
}
