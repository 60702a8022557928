// Stand-in for the Mobile Ads settings-manager factory.
package d.d.b.c.f.a;

import android.content.Context;

public class ua2 {
    public ua2(oa2 clientApi, Context context) {}

    public cc2 b(Context context, boolean unused) {
        return new cc2();
    }
}
