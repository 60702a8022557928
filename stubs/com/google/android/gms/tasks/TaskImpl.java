// Stand-in for GMS's Task implementation: completes once, then runs each queued listener on its executor.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl<T> extends Task<T> {
    public final TaskListenerQueue<T> listeners = new TaskListenerQueue<>(this);
    private boolean done;
    private T result;
    private Exception error;

    /**
     * A second completion is silently dropped, unlike the library task, whose setResult and
     * setException throw once it is complete.
     */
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

    @Override
    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    public void flushListeners() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        listeners.flush();
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listeners.add(new CompletionListener<>(executor, task -> {
            try {
                follow(continuation.then(task), next);
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        flushListeners();
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listeners.add(new CompletionListener<>(executor, task -> {
            if (error != null) {
                next.set(null, error);
                return;
            }
            try {
                follow(continuation.then(result), next);
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        flushListeners();
        return next;
    }

    /**
     * The cast means a Task that is not a TaskImpl fails next with ClassCastException, where the
     * library follows any Task.
     */
    private static <R> void follow(Task<R> task, TaskImpl<R> next) {
        TaskImpl<R> from = (TaskImpl<R>) task;
        from.listeners.add(new CompletionListener<>(Runnable::run, t -> next.set(from.result, from.error)));
        from.flushListeners();
    }

    /** Stand-in for GMS's TaskOnStopCallback: keeps the listeners it is given. */
    public static class TaskOnStopCallback {
        public final List<Object> listeners = new ArrayList<>();

        public TaskOnStopCallback(LifecycleFragment fragment) {}
    }
}
