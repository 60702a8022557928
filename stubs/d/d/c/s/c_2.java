// Stand-in for Remote Config's activate step: the fetched values become the active ones.
package d.d.c.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import d.d.b.c.f.a.eh;

public class c_2 implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public c_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = config.g.f.container;
        config.activated.e(fetched);
        return eh.I(fetched != null);
    }
}
