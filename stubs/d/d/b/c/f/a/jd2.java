// Stand-in for the Mobile Ads runnable that reports initialization complete.
package d.d.b.c.f.a;

import d.d.b.c.a.u.c_2;

public class jd2 implements Runnable {
    public final hd2 a;
    public final c_2 b;

    public jd2(hd2 a, c_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.a(a.d_5);
    }
}
