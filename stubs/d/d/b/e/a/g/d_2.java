// Stand-in for Play Core's ReviewManager.
package d.d.b.e.a.g;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public d_2(h_2 a) {
        this.a = a;
    }
}
