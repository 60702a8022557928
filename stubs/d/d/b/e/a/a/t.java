// Stand-in for Play Core's app-update component.
package d.d.b.e.a.a;

public class t {
    public final ManagerProvider f;

    public t(h_2 module) {
        f = new ManagerProvider(module);
    }
}
