// Stand-in for Play Core's TaskCompletionSource: `task` is its task.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
