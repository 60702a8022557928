// Stand-in for Play Core's completion listener: calls the listener on its executor.
package d.d.b.e.a.i;

import java.util.concurrent.Executor;

public class f_2<T> {
    private final Executor executor;
    private final a<T> listener;

    public f_2(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(p<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
