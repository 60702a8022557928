// Stand-in for the Mobile Ads client registry.
package d.d.b.c.f.a;

public class za2 {
    public static final za2 j = new za2();
    public oa2 b;
    public final FlagReader f = new FlagReader();
}
