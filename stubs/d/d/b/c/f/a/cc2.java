// Stand-in for the Mobile Ads settings manager interface: every call does nothing.
package d.d.b.c.f.a;

public class cc2 {
    public void T2(pd2 listener) {}

    public void b3(o9 adapterCreator) {}

    public void Y() {}

    public void v7(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> wrapped) {}

    public void J5(ee2 configuration) {}
}
