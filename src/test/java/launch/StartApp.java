/*
 * Launches the app the way the launcher does and prints what each stage shows. It first fakes free
 * device memory and builds a local zip pack, whose file: URL goes into the static backend map of
 * FirebaseRemoteConfig. Next it starts Splash from a launcher intent and, when a consent form
 * appears, answers it. It then advances the main looper past the splash timer and builds
 * MainActivity from the intent Splash started. Screenshots go to target/screens/, and the backend
 * map is cleared at the end so later tests start without these URLs.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.ImageView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.brivoria.waterfall.Activity.MainActivity;
import com.brivoria.waterfall.Activity.Splash;

import com.brivoria.taurus.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.prefs.PrefStore;
import app.util.AppUtils;

/** The launcher: Splash from the launcher intent, the splash time, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Runs AsyncTask work at once on the calling thread, so downloads and other background
        // steps finish inside the looper idles below instead of racing them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A device with free memory, and a picture pack served from this machine (file: URL).
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 2048L << 20 is 2048 × 1,048,576 = 2,147,483,648 bytes (2 GiB); the long literal matters,
        // because the int 2048 << 20 would overflow to a negative value.
        mi.availMem = 2048L << 20;
        // The shadow returns this MemoryInfo from getMemoryInfo, so the app sees 2 GiB free.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        File pack = new File("target/launch-pack.zip");
        // Writes three entries, wallpaper2 to wallpaper4, each holding a copy of the bytes of the
        // wallpaper1 asset.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack))) {
            for (String name : new String[] {"wallpaper2", "wallpaper3", "wallpaper4"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(Files.readAllBytes(new File("src/main/assets/textures/wallpaper1").toPath()));
            }
        }
        // Both keys point at the same zip, so the picture download and the promo download each
        // fetch it.
        FirebaseRemoteConfig.backend.put("external_data_url", pack.getAbsoluteFile().toURI().toString());
        FirebaseRemoteConfig.backend.put("promo_data_url", pack.getAbsoluteFile().toURI().toString());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.brivoria.taurus", Splash.class.getName());
        // -Dconsent=NON_PERSONALIZED (or PERSONALIZED): a device in the EEA with no consent stored;
        // the user answers the consent form with that choice.
        ConsentInformation.inEea = System.getProperty("consent") != null;
        // setup() drives create, start and resume; the idle that follows runs whatever those
        // posted to the main looper.
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(splash, "splash");
        // showing is non-null only when a form was shown; the consent property must then name a
        // ConsentStatus constant, since valueOf(null) throws NullPointerException and an unknown
        // name throws IllegalArgumentException.
        if (ConsentForm.showing != null) {
            System.out.println("Consent form shown: consentPending " + splash.consentPending + ", answered " + System.getProperty("consent"));
            ConsentForm.showing.answer(ConsentStatus.valueOf(System.getProperty("consent")));
        }
        System.out.println("Splash shown: timer " + splash.splashDuration + " ms, consentPending " + splash.consentPending
                + ", files " + AppUtils.listFileNames(AppUtils.effectDir).size() + " effect, "
                + AppUtils.listFileNames(AppUtils.pictureDir).size() + " pictures, "
                + AppUtils.listFileNames(AppUtils.promoDir).size() + " promo");
        // Advances the clock 500 ms past the timer, so with a 3000 ms timer it idles 3500 ms and
        // runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDuration + 500));
        // getNextStartedActivity removes the intent it returns, so the second call in the print
        // below reports whether another start was queued; it must come after this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After the splash time: finishing " + splash.isFinishing() + ", started " + next.getComponent().getClassName()
                + (shadowOf(splash).getNextStartedActivity() == null ? " once" : " twice") + ", consent " + ConsentInformation.status);
        // Building MainActivity from the intent Splash started gives it the same component and
        // extras.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // 40 rounds of 25 ms allow about one second of real time, idling after each so results
        // Glide posts back to the main thread get applied.
        for (int i = 0; i < 40; i++) { // Glide loads the background on its own threads
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MainActivity activity = main.get();
        save(activity, "main");
        System.out.println("MainActivity shown: selectedTab " + activity.selectedTab + ", page "
                + activity.mainFragment.viewPager.getCurrentItem() + " ("
                + activity.mainFragment.pagerAdapter.getItem(activity.mainFragment.viewPager.getCurrentItem()).getClass().getSimpleName()
                + "), tabs " + activity.menuLabels.get(0).getText() + " | " + activity.menuLabels.get(1).getText() + " | " + activity.menuLabels.get(2).getText()
                + ", background " + (((ImageView) activity.findViewById(R.id.bg)).getDrawable() != null));
        // getInt gives 0 when the key was never written.
        System.out.println("Remote config and download: max image " + PrefStore.getInstance().prefs.getInt("pref_key_max_image", 0)
                + ", pictures " + AppUtils.listFileNames(AppUtils.pictureDir) + ", promo " + AppUtils.listFileNames(AppUtils.promoDir));
        FirebaseRemoteConfig.backend.clear();
    }

    /**
     * Measures and lays out the decor view at exactly 720×1280 before drawing, so the screenshot
     * has a fixed size whether or not a layout pass ran; PNG is lossless, so the quality argument
     * 100 has no effect.
     */
    private static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
