// Stand-in for libGDX's Vector3; e is the Z axis the roll turns about, f the zero vector.
package d.b.a.l;

public class e_2 {
    public static final e_2 e = new e_2(0, 0, 1);
    public static final e_2 f = new e_2(0, 0, 0);
    public float b;
    public float c;
    public float d_5;

    public e_2() {
    }

    public e_2(float x, float y, float z) {
        b(x, y, z);
    }

    /** set */
    public e_2 b(float x, float y, float z) {
        b = x;
        c = y;
        d_5 = z;
        return this;
    }

    /** length of (x, y, z) */
    public static float a(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
