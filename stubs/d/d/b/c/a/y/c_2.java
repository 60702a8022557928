// Stand-in for the Mobile Ads RewardedVideoAdListener.
package d.d.b.c.a.y;

import d.d.b.c.f.a.sf;

public interface c_2 {
    void C0();
    void E0();
    void F0();
    void F();
    void H();
    void N0();
    void O0(sf reward);
    void s0(int errorCode);
}
