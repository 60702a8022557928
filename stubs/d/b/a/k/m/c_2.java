// Stand-in for libGDX's FrameBuffer: a handle and a colour texture of the given size; draws nothing.
package d.b.a.k.m;

import d.b.a.k.d_2;
import d.b.a.k.f_2;

public class c_2 {
    /** The default framebuffer's handle. */
    public static int k;
    public d_2 a_5;
    public int b = ++d_2.handles;

    public c_2(f_2.b_2 format, int width, int height, boolean hasDepth) {
        this.a_5 = new d_2(width, height);
    }

    /** dispose */
    public void b() {
        a_5.b = 0;
        b = 0;
    }
}
