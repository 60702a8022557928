// Stand-in for the Mobile Ads UI-thread helper: a main-looper Handler.
package d.d.b.c.f.a;

import android.os.Handler;
import android.os.Looper;

public class ol {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
