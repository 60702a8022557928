// Stand-in for Play Core's OnSuccessListener.
package d.d.b.e.a.i;

public interface OnSuccessListener<T> {
    void a(T result);
}
