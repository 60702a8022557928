// Stand-in for the Mobile Ads runnable that reports initialization complete.
package d.d.b.c.f.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class jd2 implements Runnable {
    public final hd2 a;
    public final OnInitializationCompleteListener b;

    public jd2(hd2 a, OnInitializationCompleteListener b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.onInitializationComplete(a.d_5);
    }
}
