// Stand-in for the Mobile Ads app-context helper.
package d.d.b.c.f.a;

import android.content.Context;

public class j9 {
    public static j9 b;

    public void b(Context context, String appId) {}
}
