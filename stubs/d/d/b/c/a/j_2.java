// Stand-in for the Mobile Ads InterstitialAd: nothing ever loads; the listener set is kept in `listener`.
package d.d.b.c.a;

import android.content.Context;

import d.d.b.c.f.a.id2;

public class j_2 {
    public final id2 a = new id2();
    public b_2 listener;

    public j_2(Context context) {}

    public void d(String adUnitId) {}

    public void b(d_2 request) {}

    public void c(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void f() {}
}
