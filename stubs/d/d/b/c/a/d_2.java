// Stand-in for the Mobile Ads AdRequest: an empty request.
package d.d.b.c.a;

public class d_2 {
    public d_2() {}
}
