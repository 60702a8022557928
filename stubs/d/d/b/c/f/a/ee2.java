// Stand-in for the Mobile Ads request-configuration parcel.
package d.d.b.c.f.a;

import d.d.b.c.a.m;

public class ee2 {
    public ee2(m a) {
    }
}
