// Stand-in for Play Core's AppUpdateManager provider.
package d.d.b.e.a.a;

public class ManagerProvider {
    private final h_2 module;

    ManagerProvider(h_2 module) {
        this.module = module;
    }

    public b_2 a() {
        return new b_2(module.a);
    }
}
