// Stand-in for libGDX's AndroidGraphics: surface size, frame delta and the GL object.
package d.b.a.i.a;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidGL20;

public class f_2 implements Graphics {
    public int b;
    public int c;
    public AndroidGL20 e;
    public float deltaTime;

    public float c() {
        return deltaTime;
    }
}
