// Stand-in for GMS's task listener queue: flushing runs and drops the queued listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskListenerQueue<T> {
    private final TaskImpl<T> task;
    private final List<CompletionListener<T>> queue = new ArrayList<>();

    TaskListenerQueue(TaskImpl<T> task) {
        this.task = task;
    }

    public synchronized void add(CompletionListener<T> listener) {
        queue.add(listener);
    }

    void flush() {
        List<CompletionListener<T>> ready;
        synchronized (this) {
            ready = new ArrayList<>(queue);
            queue.clear();
        }
        for (CompletionListener<T> listener : ready) {
            listener.run(task);
        }
    }
}
