// Stand-in for GMS's completion listener: calls the listener on its executor.
package d.d.b.c.j;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class s<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public s(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
