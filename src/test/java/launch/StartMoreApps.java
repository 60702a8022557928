package launch;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.Activity.MoreAppActivity;

import app.util.AppUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The "more apps" screen over three promo pictures; screen to target/screens/more_apps.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMoreApps {
    @Test
    public void start() throws Exception {
        new File(AppUtils.promoDir).mkdirs();
        String[] names = {"Autumn Falls", "Blue Lagoon", "Crystal River"};
        for (int i = 0; i < names.length; i++)
            StartSettings.picture(AppUtils.promoDir + names[i] + ".jpg", Color.rgb(60 + 60 * i, 120, 220 - 60 * i), Bitmap.CompressFormat.JPEG);
        MoreAppActivity m = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = m.findViewById(R.id.themes_listview);
        System.out.println("MoreAppActivity lists " + list.getAdapter().getItemCount() + " promo pictures from " + AppUtils.promoDir + ", " + list.getChildCount() + " rows laid out");
        System.out.println("saved " + StartSettings.save(m, "more_apps"));
    }
}
