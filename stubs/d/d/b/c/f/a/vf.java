// Stand-in for the Mobile Ads RewardedVideoAd: nothing loads; the listener set is kept in `listener`.
package d.d.b.c.f.a;

import android.content.Context;

import d.d.b.c.a.d_2;
import d.d.b.c.a.y.b_2;
import d.d.b.c.a.y.c_2;

public class vf implements b_2 {
    public c_2 listener;

    public void f(c_2 listener) {
        this.listener = listener;
    }

    public void c(String adUnitId, d_2 request) {}

    public boolean b() {
        return false;
    }

    public void g() {}

    public void a(Context context) {}

    public void d(Context context) {}

    public void e(Context context) {}
}
