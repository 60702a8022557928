// Stand-in for libGDX's Gdx: the static holder of the backend objects, filled by the wallpaper backend (d.b.a.i.a.k).
package d.b.a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGL20;
import d.b.a.i.a.f_2;
import d.b.a.i.a.h_2;

public class d_2 {
    public static Application a_5;
    public static f_2 b;
    public static h_2 c;
    public static AndroidFiles d;
    public static AndroidGL20 e;
    public static AndroidGL20 f;

    // Stand-in for Play services' Preconditions.checkNotNull, which the code reaches under this name.
    public static void j(Object reference, String message) {
        if (reference == null) throw new NullPointerException(message);
    }
}
