/*
 * Robolectric tests of the remote-configuration work MainActivity starts on launch: values put
 * into the fake FirebaseRemoteConfig backend map are stored in PrefStore and mirrored in
 * AppSettings, ThemeDefaults and AppUtils, and zip packs named by URL in the config are downloaded
 * and extracted. setUp makes AsyncTask work run inline on the calling thread, so when startMain
 * returns after idling the main looper the fetch, the stores and the extraction have all finished.
 * tearDown empties the backend and resets each static the task writes.
 */
package app.startup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivoria.waterfall.Activity.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;
import app.util.ThemeDefaults;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTaskTest {
    /**
     * Holds the zip packs; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Runnable::run runs each AsyncTask body at once on the submitting thread instead of on a
        // pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.backend.clear();
        PrefStore._instance = null;
        AppSettings.instance = null;
        AppUtils.pictureCount = AppUtils.nativeAdsIndex = 0;
        AppUtils.adsEnabled = AppUtils.forceSnow = AppUtils.optimizeAds = false;
        ThemeDefaults.useGalaxy = ThemeDefaults.useCloud = ThemeDefaults.useBolide = ThemeDefaults.useFirework = false;
        ThemeDefaults.particleDefault = ThemeDefaults.butterfliesDefault = false;
        ThemeDefaults.waterEnabled = ThemeDefaults.waterEffectEnabled = ThemeDefaults.waterTouchEnabled = false;
    }

    /** A zip on this machine holding the given entries (each a few bytes); returns its file: URL. */
    private String zip(String name, String... entries) throws Exception {
        // Each entry gets the same three bytes and its name is written unchanged, so an entry such
        // as "../escape.png" reaches the extraction code as given.
        File file = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(new byte[] {1, 2, 3});
                out.closeEntry();
            }
        }
        // A file: URI lets the download code open the pack through a URL just as it would a remote
        // one.
        return file.toURI().toString();
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void remoteValuesAreStoredAndThePicturePacksDownloadedAndExtracted() throws Exception {
        // Three normal entries and one whose path climbs out of the target folder; the extraction
        // must keep only the three.
        FirebaseRemoteConfig.backend.put("external_data_url", zip("pics.zip", "p1.png", "p2.png", "../escape.png", "p3.png"));
        FirebaseRemoteConfig.backend.put("promo_data_url", zip("promo.zip", "a.png"));
        FirebaseRemoteConfig.backend.put("max_interstitial", "3");
        FirebaseRemoteConfig.backend.put("min_ram", "120");
        FirebaseRemoteConfig.backend.put("isUseGalaxy", "true");
        // A non-numeric value; the assertion below shows nativeAdsIndex ending at 1000 regardless.
        FirebaseRemoteConfig.backend.put("com_brivoria_native_ads_index", "x");
        // Splash made the folders before MainActivity starts.
        AppUtils.ensureDirectory(AppUtils.pictureDir);
        AppUtils.ensureDirectory(AppUtils.promoDir);
        startMain();

        PrefStore prefs = PrefStore.getInstance();
        // The string "3" is parsed and stored as an int under MAX_INTERSTITIAL_ALLOW and also set
        // on AppSettings.maxInterstitial.
        assertEquals(3, prefs.prefs.getInt("MAX_INTERSTITIAL_ALLOW", 0));
        assertEquals(3, AppSettings.getInstance().maxInterstitial);
        assertEquals(120, prefs.prefs.getInt("MIN_RAM", 0));
        // "isUseGalaxy" from the backend becomes GALAXY_EFFECT in the preferences and
        // ThemeDefaults.useGalaxy in memory.
        assertTrue(prefs.getBoolean("GALAXY_EFFECT", false) && ThemeDefaults.useGalaxy);
        assertEquals(FirebaseRemoteConfig.backend.get("external_data_url"), AppSettings.getInstance().dataUrl);
        // Defaults from remote_config_defaults.xml where the backend is silent.
        assertTrue(prefs.getBoolean("pref_key_particle", false));
        assertEquals(";", prefs.getString("TOP_LIST", ""));
        assertEquals(1000, AppUtils.nativeAdsIndex);

        // The pack lands in the pictures folder, the entry leaving it is skipped, and the limit is
        // the file count plus 5; the promo pack that follows does not change it.
        assertEquals(List.of("p1.png", "p2.png", "p3.png"), AppUtils.listFileNames(AppUtils.pictureDir));
        // The climbing entry produced no file in filesDir.
        assertFalse(new File(AppUtils.filesDir, "escape.png").exists());
        assertEquals(3, AppUtils.pictureCount);
        // Worked example: three files extracted give pictureCount 3 and a stored image limit of 3
        // + 5 = 8.
        assertEquals(8, prefs.prefs.getInt("pref_key_max_image", 0));
        assertEquals(List.of("a.png"), AppUtils.listFileNames(AppUtils.promoDir));
    }

    /**
     * A value that fails to parse is ignored on its own: the earlier stored limit of 2 stays,
     * MIN_RAM is never written, and the banner flag from the same fetch is still stored.
     */
    @Test
    public void nonNumericLimitsKeepTheStoredOnesAndTheRestIsApplied() {
        // Stored before start, so the singleton created here is the one the activity later
        // updates.
        PrefStore.getInstance().putInt("MAX_INTERSTITIAL_ALLOW", 2);
        FirebaseRemoteConfig.backend.put("max_interstitial", "three");
        FirebaseRemoteConfig.backend.put("min_ram", "lots");
        FirebaseRemoteConfig.backend.put("is_show_Banner", "true");
        startMain();

        PrefStore prefs = PrefStore.getInstance();
        assertEquals(2, prefs.prefs.getInt("MAX_INTERSTITIAL_ALLOW", 0));
        assertFalse(prefs.prefs.contains("MIN_RAM"));
        assertTrue(prefs.getBoolean("IS_SHOW_BANNER", false));
    }

    @Test
    public void inTestingTurnsTheAdsOffAndHidesTheBanner() {
        PrefStore.getInstance().putBoolean("IS_SHOW_BANNER", true);
        FirebaseRemoteConfig.backend.put("max_interstitial", "3");
        FirebaseRemoteConfig.backend.put("is_show_Banner", "true");
        FirebaseRemoteConfig.backend.put("is_show_native", "true");
        // With in_testing set to this value, ads are switched off whatever the other keys say.
        FirebaseRemoteConfig.backend.put("in_testing", "1.0;85_world.85");
        MainActivity main = startMain();

        PrefStore prefs = PrefStore.getInstance();
        // Default -1 passes only if the key was written as 0, so the limit is set explicitly, not
        // just left missing.
        assertEquals(0, prefs.prefs.getInt("MAX_INTERSTITIAL_ALLOW", -1));
        assertEquals(0, AppSettings.getInstance().maxInterstitial);
        // Defaults of true pass only if both flags were written false, overriding the backend's
        // "true" and the earlier stored banner flag.
        assertFalse(prefs.getBoolean("IS_SHOW_BANNER", true) || prefs.getBoolean("IS_SHOW_NATIVE", true));
        // The container keeps its single child but is hidden with GONE.
        assertEquals(1, main.adContainer.getChildCount());
        assertEquals(View.GONE, main.adContainer.getVisibility());
    }
}
