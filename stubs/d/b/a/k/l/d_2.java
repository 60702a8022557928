// Stand-in for libGDX's ParticleEmitter: its name, position and the scaled values the code sets.
package d.b.a.k.l;

public class d_2 {
    public final String name;
    public float x;
    public float y;
    public final e_2 k = new e_2();
    public final e_2 p = new e_2();
    public final e_2 q = new e_2();

    /** ScaledNumericValue: highMin (g) and highMax (h). */
    public static class e_2 {
        public float g;
        public float h;
    }

    public d_2(String name) {
        this.name = name;
    }

    /** setPosition */
    public void i(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
