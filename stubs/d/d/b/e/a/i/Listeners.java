// Stand-in for Play Core's task listener queue: flushing runs and drops the queued listeners.
package d.d.b.e.a.i;

import java.util.ArrayList;
import java.util.List;

public class Listeners<T> {
    private final p<T> task;
    private final List<f_2<T>> queue = new ArrayList<>();

    Listeners(p<T> task) {
        this.task = task;
    }

    public synchronized void a(f_2<T> listener) {
        queue.add(listener);
    }

    void flush() {
        List<f_2<T>> ready;
        synchronized (this) {
            ready = new ArrayList<>(queue);
            queue.clear();
        }
        for (f_2<T> listener : ready) {
            listener.run(task);
        }
    }
}
