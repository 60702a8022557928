// Stand-in for GMS's Continuation: runs after a task, successful or not.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
