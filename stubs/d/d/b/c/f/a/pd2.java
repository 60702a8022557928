// Stand-in for the Mobile Ads initialization listener binder.
package d.d.b.c.f.a;

import d.d.b.c.a.u.c_2;

public class pd2 {
    public pd2(hd2 settings, c_2 listener, Object unused) {}
}
