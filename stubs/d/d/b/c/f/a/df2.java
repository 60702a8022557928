// Stand-in for the Mobile Ads flags registry: one flag, on.
package d.d.b.c.f.a;

import android.content.Context;

public class df2 {
    public static final qe2<Boolean> p2 = new qe2<>(Boolean.TRUE);

    public static void a(Context context) {}
}
