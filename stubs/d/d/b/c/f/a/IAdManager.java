// Stand-in for the Mobile Ads IAdManager interface.
package d.d.b.c.f.a;

public interface IAdManager {
    boolean y();
}
