// Stand-in for Firebase Messaging's subscribe-to-topic step: nothing is sent.
package d.d.c.q;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import d.d.b.c.f.a.eh;

public class q implements SuccessContinuation<Void, Void> {
    public q(String topic) {
    }

    @Override
    public Task<Void> then(Void subscriber) {
        return eh.I(null);
    }
}
