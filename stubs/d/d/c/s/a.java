// Stand-in for Remote Config's step after the defaults are stored.
package d.d.c.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class a {
    public static final SuccessContinuation<ConfigContainer, Void> a = container -> MergedStaticHelpers.forResult(null);
}
