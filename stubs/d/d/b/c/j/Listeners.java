// Stand-in for GMS's task listener queue: flushing runs and drops the queued listeners.
package d.d.b.c.j;

import java.util.ArrayList;
import java.util.List;

public class Listeners<T> {
    private final d0<T> task;
    private final List<s<T>> queue = new ArrayList<>();

    Listeners(d0<T> task) {
        this.task = task;
    }

    public synchronized void b(s<T> listener) {
        queue.add(listener);
    }

    void flush() {
        List<s<T>> ready;
        synchronized (this) {
            ready = new ArrayList<>(queue);
            queue.clear();
        }
        for (s<T> listener : ready) {
            listener.run(task);
        }
    }
}
