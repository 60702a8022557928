// Stand-in for Play Core's AppUpdateInfo: no update flow is allowed.
package d.d.b.e.a.a;

import android.app.PendingIntent;

public abstract class a {
    public PendingIntent a(c_2 options) {
        return null;
    }
}
