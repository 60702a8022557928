// Stand-in for Play Core's app-update module: holds the context.
package d.d.b.e.a.a;

import android.content.Context;

public class h_2 {
    public final Context a;

    public h_2(Context a) {
        this.a = a;
    }
}
