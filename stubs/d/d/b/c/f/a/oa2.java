// Stand-in for the Mobile Ads client API broker.
package d.d.b.c.f.a;

public class oa2 {
}
