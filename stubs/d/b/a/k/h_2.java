// Stand-in for libGDX's Texture: takes its size from the image file read through the handle; uploads nothing.
package d.b.a.k;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 extends d_2 {
    /** Managed textures by application. */
    public static final Map<Application, List<h_2>> h = new HashMap<>();

    public enum a {
        Linear
    }

    public enum b_2 {
        MirroredRepeat
    }

    public h_2(FileHandle file, f_2.b_2 format, boolean mipmaps) {
        super(0, 0);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException ignored) {
        }
        width = bounds.outWidth;
        height = bounds.outHeight;
        h.computeIfAbsent(d.b.a.d_2.a_5, key -> new ArrayList<>()).add(this);
    }

    /** dispose */
    public void d() {
        List<h_2> managed = h.get(d.b.a.d_2.a_5);
        if (managed != null) managed.remove(this);
        b = 0;
    }

    /** setFilter */
    public void b(a min, a mag) {
    }

    /** setWrap */
    public void c(b_2 u, b_2 v) {
    }
}
