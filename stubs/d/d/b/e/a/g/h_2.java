// Stand-in for Play Core's review service: no Play Store, so each request fails.
package d.d.b.e.a.g;

import android.content.Context;

public class h_2 {
    public static final ReviewLogger c = new ReviewLogger();
    public final ReviewConnection a = new ReviewConnection();
    public final String b;

    public h_2(Context context) {
        b = context.getPackageName();
    }
}
