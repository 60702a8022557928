// Stand-in for Play Core's AppUpdateOptions.
package d.d.b.e.a.a;

public class c_2 {
    public static c_2 a(int appUpdateType) {
        return new c_2();
    }
}
