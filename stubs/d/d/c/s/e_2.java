// Stand-in for Remote Config's step after a fetch.
package d.d.c.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class e_2 {
    public static final SuccessContinuation<ConfigContainer, Void> a = fetched -> MergedStaticHelpers.forResult(null);
}
