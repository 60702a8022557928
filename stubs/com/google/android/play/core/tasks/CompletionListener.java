// Stand-in for Play Core's completion listener: calls the listener on its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class CompletionListener<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public CompletionListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
