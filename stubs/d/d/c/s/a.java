// Stand-in for Remote Config's step after the defaults are stored.
package d.d.c.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import d.d.b.c.f.a.eh;

public class a {
    public static final SuccessContinuation<ConfigContainer, Void> a = container -> eh.I(null);
}
