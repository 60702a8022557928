// Stand-in for a Mobile Ads flag: holds its value.
package d.d.b.c.f.a;

public class qe2<T> {
    public final T a;

    public qe2(T a) {
        this.a = a;
    }
}
