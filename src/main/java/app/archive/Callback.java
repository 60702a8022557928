/*
 * One-method generic interface that receives a single value of type T.
 */
package app.archive;

public interface Callback<T> {
    void accept(T t);
}
