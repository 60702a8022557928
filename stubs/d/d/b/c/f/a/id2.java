// Stand-in for the Mobile Ads interstitial internals: no ad manager, so nothing is loading.
package d.d.b.c.f.a;

public class id2 {
    public IAdManager e;
}
