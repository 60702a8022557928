// Stand-in for Remote Config's step after a fetch.
package d.d.c.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import d.d.b.c.f.a.eh;

public class e_2 {
    public static final SuccessContinuation<ConfigContainer, Void> a = fetched -> eh.I(null);
}
