// Stand-in for libGDX's Vector2.
package d.b.a.l;

public class d_2 {
    public float b;
    public float c;

    public d_2() {
    }

    public d_2(float x, float y) {
        b = x;
        c = y;
    }
}
