// Stand-in for the Mobile Ads AdListener: every callback does nothing unless overridden.
package d.d.b.c.a;

public abstract class b_2 {
    public void b() {}
    public void c(int errorCode) {}
    public void g() {}
}
