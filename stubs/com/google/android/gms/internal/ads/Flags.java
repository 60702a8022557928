// Stand-in for the Mobile Ads flags registry: one flag, on.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initializationAvailable = new Flag<>(Boolean.TRUE);

    public static void initialize(Context context) {}
}
