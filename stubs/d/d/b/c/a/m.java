// Stand-in for the Mobile Ads RequestConfiguration: both tags unset (-1).
package d.d.b.c.a;

public class m {
    public int a = -1;
    public int b = -1;
}
