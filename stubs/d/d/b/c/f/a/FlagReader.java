// Stand-in for the Mobile Ads flag reader: a flag answers its own value.
package d.d.b.c.f.a;

public class FlagReader {
    public <T> T a(qe2<T> flag) {
        return flag.a;
    }
}
