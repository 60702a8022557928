// Stand-in for GMS's Task implementation: completes once, then runs each queued listener on its executor.
package d.d.b.c.j;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class d0<T> extends Task<T> {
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
        q();
    }

    @Override
    public synchronized boolean k() {
        return done && error == null;
    }

    public void q() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        b.flush();
    }

    @Override
    public <R> Task<R> g(Executor executor, Continuation<T, Task<R>> continuation) {
        d0<R> next = new d0<>();
        b.b(new s<>(executor, task -> {
            try {
                follow(continuation.a(task), next);
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        q();
        return next;
    }

    @Override
    public <R> Task<R> l(SuccessContinuation<T, R> continuation) {
        return m(TaskExecutors.a, continuation);
    }

    @Override
    public <R> Task<R> m(Executor executor, SuccessContinuation<T, R> continuation) {
        d0<R> next = new d0<>();
        b.b(new s<>(executor, task -> {
            if (error != null) {
                next.set(null, error);
                return;
            }
            try {
                follow(continuation.a(result), next);
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        q();
        return next;
    }

    private static <R> void follow(Task<R> task, d0<R> next) {
        d0<R> from = (d0<R>) task;
        from.b.b(new s<>(Runnable::run, t -> next.set(from.result, from.error)));
        from.q();
    }

    /** Stand-in for GMS's TaskOnStopCallback: keeps the listeners it is given. */
    public static class a {
        public final List<Object> c = new ArrayList<>();

        public a(LifecycleFragment fragment) {}
    }
}
