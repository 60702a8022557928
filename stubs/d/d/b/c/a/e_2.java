// Stand-in for the Mobile Ads AdSize (adaptive banner size).
package d.d.b.c.a;

import android.content.Context;

public class e_2 {
    public e_2(int width) {
    }

    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
