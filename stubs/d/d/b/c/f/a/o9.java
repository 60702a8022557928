// Stand-in for the Mobile Ads adapter creator.
package d.d.b.c.f.a;

public class o9 {
}
