// Stand-in for Play Core's OnCompleteListener.
package d.d.b.e.a.i;

public interface a<T> {
    void a(p<T> task);
}
