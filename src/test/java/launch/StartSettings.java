/*
 * Fills the picture directory with three generated images and starts the settings activity. It
 * prints each preference row's title and saves a screenshot, then clicks the Themes row and
 * reports whether ThemesFragment resumed and how many theme items it holds. The @After step clears
 * two static singletons so another test builds them afresh.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brivoria.waterfall.settings.BrivoriaSettings;

import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper's settings activity as the wallpaper picker starts it; screens to target/screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSettings {
    @After
    public void reset() {
        // AppSettings and PrefStore keep their instances in static fields that outlive this test;
        // nulling them keeps state from leaking into the next one.
        AppSettings.instance = null;
        PrefStore._instance = null;
    }

    @Test
    public void start() throws Exception {
        new File(AppUtils.pictureDir).mkdirs();
        // Colors run from rgb(40, 90, 160) for i = 1 to rgb(120, 90, 80) for i = 3. The path is
        // joined by plain concatenation, so the files land inside the directory made above only
        // when pictureDir ends in a separator.
        for (int i = 1; i <= 3; i++) picture(AppUtils.pictureDir + "wallpaper" + i, Color.rgb(40 * i, 90, 200 - 40 * i), Bitmap.CompressFormat.PNG);
        BrivoriaSettings s = Robolectric.buildActivity(BrivoriaSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = s.preferencesFragment.listView;
        ListAdapter a = list.getAdapter();
        StringBuilder titles = new StringBuilder();
        int themes = -1;
        for (int i = 0; i < a.getCount(); i++) {
            Preference p = (Preference) a.getItem(i);
            titles.append(i == 0 ? "" : ", ").append(p.getTitle());
            // Only a row titled Themes that also has a key counts; themes stays -1 when none
            // matches. contentEquals compares against the title's CharSequence.
            if ("Themes".contentEquals(p.getTitle()) && p.getKey() != null) themes = i;
        }
        System.out.println("BrivoriaSettings shows " + a.getCount() + " rows: " + titles);
        System.out.println("saved " + save(s, "settings"));
        // Clicks the row at the index found above, which for a preference list opens what that
        // preference leads to.
        list.performItemClick(null, themes, 0);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Themes clicked: ThemesFragment resumed=" + s.themesFragment.isResumed() + ", rows " + s.themesFragment.themeItems.size());
        System.out.println("saved " + save(s, "settings_themes"));
    }

    /**
     * Draws a 160×120 image filled with the color and a white circle of radius 30 centered at (80,
     * 60); quality 90 matters only for lossy formats.
     */
    static void picture(String path, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap b = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(color);
        android.graphics.Paint p = new android.graphics.Paint();
        p.setColor(Color.WHITE);
        c.drawCircle(80, 60, 30, p);
        try (FileOutputStream out = new FileOutputStream(path)) { b.compress(format, 90, out); }
    }

    static String save(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        // Unlike StartApp.save, this uses the decor's current size without measuring it;
        // createBitmap throws IllegalArgumentException when the width or height is 0.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target/screens/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f + " (" + b.getWidth() + "x" + b.getHeight() + ")";
    }
}
