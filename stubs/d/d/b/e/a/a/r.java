// Stand-in for Play Core's AppUpdateInfo implementation: `c` is the availability (1: none).
package d.d.b.e.a.a;

public class r extends a {
    public int c = 1;
}
