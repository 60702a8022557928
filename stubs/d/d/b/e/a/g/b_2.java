// Stand-in for Play Core's ReviewInfo implementation: its confirmation intent.
package d.d.b.e.a.g;

import android.app.PendingIntent;

public class b_2 extends a {
    public PendingIntent b;
}
