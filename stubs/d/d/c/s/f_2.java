// Stand-in for Remote Config's set-settings step: the settings change nothing here.
package d.d.c.s;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public class f_2 implements Callable<Void> {
    public f_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {}

    @Override
    public Void call() {
        return null;
    }
}
