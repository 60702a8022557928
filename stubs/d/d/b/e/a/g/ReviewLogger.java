// Stand-in for Play Core's review logger.
package d.d.b.e.a.g;

import android.util.Log;

public class ReviewLogger {
    public void a(int priority, String format, Object[] args) {
        Log.println(priority, "PlayCore", String.format(format, args));
    }
}
