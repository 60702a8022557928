// Stand-in for the Mobile Ads InitializationStatus.
package d.d.b.c.f.a;

public class nd2 {
    public nd2(hd2 settings) {}
}
