// Stand-in for GMS's Task (d.d.b.c.j.d0 is the one implementation).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean k();

    public abstract <R> Task<R> g(Executor executor, Continuation<T, Task<R>> continuation);

    public abstract <R> Task<R> l(SuccessContinuation<T, R> continuation);

    public abstract <R> Task<R> m(Executor executor, SuccessContinuation<T, R> continuation);
}
