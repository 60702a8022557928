// Stand-in for libGDX's TextureRegion.
package d.b.a.k.l;

import d.b.a.k.h_2;

public class g_2 {
    public h_2 a_5;
    public float b;
    public float c;
    public int f;
    public int g;

    public g_2(h_2 texture) {
        this(texture, 0, 0, texture.g(), texture.e());
    }

    public g_2(h_2 texture, int x, int y, int width, int height) {
        a_5 = texture;
        b = (float) x / texture.g();
        c = (float) y / texture.e();
        f = width;
        g = height;
    }
}
