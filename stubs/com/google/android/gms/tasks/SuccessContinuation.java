// Stand-in for GMS's SuccessContinuation: runs with the result of a successful task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
