// Stand-in for the Mobile Ads OnInitializationCompleteListener.
package d.d.b.c.a.u;

import d.d.b.c.f.a.nd2;

public interface c_2 {
    void a(nd2 status);
}
