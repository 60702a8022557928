// Stand-in for GMS's ObjectWrapper: holds one object.
package d.d.b.c.d;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
