// Stand-in for Play Core's review-flow result receiver.
package d.d.b.e.a.g;

import android.os.Handler;
import android.os.ResultReceiver;

import d.d.b.e.a.i.m;

public class c_2 extends ResultReceiver {
    public c_2(Handler handler, m<?> flow) {
        super(handler);
    }
}
