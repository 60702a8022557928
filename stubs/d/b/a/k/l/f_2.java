// Stand-in for libGDX's SpriteBatch: begin, draw and end draw nothing.
package d.b.a.k.l;

public class f_2 {
    /** begin */
    public void a() {
    }

    /** draw */
    public void b(g_2 region, float x, float y, float width, float height) {
    }

    /** end */
    public void c() {
    }
}
