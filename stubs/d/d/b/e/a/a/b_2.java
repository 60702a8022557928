// Stand-in for Play Core's AppUpdateManager: no Play Store, so no update info and no flow.
package d.d.b.e.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import d.d.b.e.a.i.p;

public class b_2 {
    public b_2(Context context) {}

    public p<a> a() {
        p<a> task = new p<>();
        task.set(null, new IllegalStateException("Play Store app update service not available"));
        return task;
    }

    public boolean b(a info, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}
