// Stand-in for Play Core's Task: completes once, then runs each queued listener on its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    public final TaskListenerQueue<T> listeners = new TaskListenerQueue<>(this);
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
        flushListeners();
    }

    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    /**
     * Returns the stored result even when unfinished or failed, where Play Core's task throws
     * instead.
     */
    public synchronized T getResult() {
        return result;
    }

    public void flushListeners() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        listeners.flush();
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        listeners.add(new CompletionListener<T>(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        flushListeners();
        return this;
    }
}
