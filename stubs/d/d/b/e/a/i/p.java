// Stand-in for Play Core's Task: completes once, then runs each queued listener on its executor.
package d.d.b.e.a.i;

import java.util.concurrent.Executor;

public class p<T> {
    public final Listeners<T> b = new Listeners<>(this);
    private boolean done;
    private T result;
    private Exception error;

    public void set(T result, Exception error) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.result = result;
            this.error = error;
        }
        d();
    }

    public synchronized boolean f() {
        return done && error == null;
    }

    public synchronized T e() {
        return result;
    }

    public void d() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        b.flush();
    }

    public p<T> c(Executor executor, OnSuccessListener<? super T> listener) {
        b.a(new f_2<T>(executor, task -> {
            if (task.f()) {
                listener.a(task.e());
            }
        }));
        d();
        return this;
    }
}
