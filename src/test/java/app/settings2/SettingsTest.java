/*
 * Robolectric tests that drive the settings activity through its preference list and theme picker
 * and check that each choice reaches both the stored preferences and the AppSettings singleton.
 * start builds and resumes the activity and then drains the main looper; row finds the shown
 * Preference for a key resource, and click performs an item click at that row's adapter position
 * and idles again, so assertions read state only after posted work has run. reset runs before and
 * after every test, dropping the AppSettings and PrefStore singletons and restoring the static
 * flags (low memory, EEA, rain, consent) that decide which rows appear, so no test inherits
 * another's state.
 */
package app.settings2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.settings.BrivoriaSettings;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;
import app.util.ThemeDefaults;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The activity under test, set by start or built directly by a test.
     */
    BrivoriaSettings s;

    @Before @After
    public void reset() {
        // Nulling the singletons makes the next getInstance read preferences afresh, so values a
        // test puts into PrefStore before start are the ones the activity loads.
        AppSettings.instance = null;
        PrefStore._instance = null;
        // With both flags false and rain enabled, the rain and buf rows are shown and the consent
        // row is absent, as the first half of switchesRemovedAsThemeDefaultsAndConsentSay asserts.
        AppUtils.lowMemory = AppUtils.inEeaOrUnknown = false;
        ThemeDefaults.RAIN_ENABLED = true;
        AppUtils.consentStatus = ConsentInformation.status = ConsentStatus.UNKNOWN;
    }

    /**
     * Runs every task queued on the main looper, so fragment transactions and click handlers have
     * completed before a test checks anything.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    void start() {
        // setup() takes the activity through create, start and resume.
        s = Robolectric.buildActivity(BrivoriaSettings.class).setup().get();
        idle();
    }

    /** The row of the shown preference list holding key, or null. */
    Preference row(int key) {
        // Only rows currently in the list adapter count, so a preference removed from the screen
        // yields null; the tests rely on this to check hidden switches.
        ListAdapter a = s.preferencesFragment.listView.getAdapter();
        // The key is compared as the resource's string text with Preference.getKey; adapter items
        // that are not Preferences are skipped.
        for (int i = 0; i < a.getCount(); i++)
            if (a.getItem(i) instanceof Preference && s.getString(key).equals(((Preference) a.getItem(i)).getKey()))
                return (Preference) a.getItem(i);
        return null;
    }

    /**
     * Clicks the row whose item is identical to row(key), recomputing that lookup at each
     * position, then idles the looper so the click's effects are visible.
     */
    void click(int key) {
        ListView l = s.preferencesFragment.listView;
        ListAdapter a = l.getAdapter();
        for (int i = 0; i < a.getCount(); i++)
            if (a.getItem(i) == row(key)) l.performItemClick(null, i, a.getItemId(i));
        idle();
    }

    /**
     * The same RecyclerView id serves both the background theme picker and the touch effect
     * picker.
     */
    RecyclerView picker() { return s.findViewById(R.id.themes_listview); }

    @Test
    public void switchShowsSettingAndClickStoresAndApplies() {
        // Stored before start, so the activity shows the light checkbox checked and AppSettings
        // reads multiTouch as true.
        PrefStore.getInstance().putBoolean("pref_key_light", true);
        PrefStore.getInstance().putBoolean("pref_key_multi_touch", true);
        start();
        AppSettings st = AppSettings.getInstance();
        assertTrue(st.multiTouch);
        assertTrue(((CheckBoxPreference) row(R.string.pref_key_light)).isChecked());
        assertFalse(((CheckBoxPreference) row(R.string.pref_key_environment_floatage)).isChecked());
        // The floatage row is stored under "SHOWOBJECT", not under its own key, and the same click
        // also updates showObject on the live settings.
        click(R.string.pref_key_environment_floatage);
        assertTrue(PrefStore.getInstance().getBoolean("SHOWOBJECT", false));
        assertTrue(st.showObject);
        click(R.string.pref_key_galaxy);
        assertTrue(PrefStore.getInstance().getBoolean("pref_key_galaxy", false));
        assertTrue(st.galaxy);
        // The gsensor row likewise writes "ACCELARAMETTER" and sets accelerate.
        click(R.string.pref_key_device_gsensor_iab);
        assertTrue(PrefStore.getInstance().getBoolean("ACCELARAMETTER", false));
        assertTrue(st.accelerate);
    }

    @Test
    public void switchesRemovedAsThemeDefaultsAndConsentSay() {
        start();
        assertNotNull(row(R.string.pref_key_environment_rain));
        assertNotNull(row(R.string.pref_key_buf));
        assertNull(row(R.string.pref_key_consent));
        // A second start under new conditions: with rain turned off in the theme defaults and the
        // low-memory and EEA flags set, the rain, buf and firework rows disappear, star stays, and
        // the consent row appears.
        ThemeDefaults.RAIN_ENABLED = false;
        AppUtils.lowMemory = AppUtils.inEeaOrUnknown = true;
        start();
        assertNull(row(R.string.pref_key_environment_rain));
        assertNull(row(R.string.pref_key_buf));
        assertNull(row(R.string.pref_key_firework));
        assertNotNull(row(R.string.pref_key_star));
        assertNotNull(row(R.string.pref_key_consent));
        click(R.string.pref_key_consent);
        // Answering the form opened by the click stores the choice in both
        // ConsentInformation.status and AppUtils.consentStatus.
        ConsentForm.showing.answer(ConsentStatus.PERSONALIZED);
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.status);
        assertEquals(ConsentStatus.PERSONALIZED, AppUtils.consentStatus);
    }

    @Test
    public void recreatedSettingsKeepsOneListThatOpensThemes() {
        // recreate() destroys and rebuilds the activity as on a configuration change; exactly one
        // PreferencesFragment afterwards means the rebuilt activity does not add a second one on
        // top of the restored one.
        s = Robolectric.buildActivity(BrivoriaSettings.class).setup().recreate().get();
        idle();
        assertEquals(1, s.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PreferencesFragment).count());
        click(R.string.pref_key_themes_bg);
        // Opening themes replaces the list: the themes fragment is resumed and the preferences
        // fragment is no longer added.
        assertTrue(s.themesFragment.isResumed());
        assertFalse(s.preferencesFragment.isAdded());
    }

    @Test
    public void devicePowerStoresEnergyAndChangesFrameRate() {
        start();
        // With no ENERGY stored, energySpeed starts at 40.
        assertEquals(40f, AppSettings.getInstance().energySpeed, 0);
        click(R.string.pref_key_device_power);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("2", PrefStore.getInstance().getString("ENERGY", null));
        assertEquals(60f, AppSettings.getInstance().energySpeed, 0);
    }

    @Test
    public void pickingThemeSwitchesWallpaperThemeAndBackReturns() throws Exception {
        // Two empty files give the theme picker exactly two items.
        new File(AppUtils.pictureDir).mkdirs();
        for (String n : new String[] {"wallpaper1", "wallpaper2"}) new FileOutputStream(AppUtils.pictureDir + n).close();
        start();
        click(R.string.pref_key_themes_bg);
        assertTrue(s.themesFragment.isResumed());
        assertEquals(2, picker().getAdapter().getItemCount());
        // The second laid-out row selects wallpaper2, which is written both to currentTheme and to
        // "CURRENTTHEME" in the preferences.
        picker().getChildAt(1).performClick();
        assertEquals("wallpaper2", AppSettings.getInstance().currentTheme);
        assertEquals("wallpaper2", PrefStore.getInstance().getString("CURRENTTHEME", null));
        // Back leaves the picker; the resumed list must show its rows again, checked here through
        // the touch row.
        s.onBackPressed();
        idle();
        assertTrue(s.preferencesFragment.isResumed());
        assertNotNull(row(R.string.pref_key_touch));
    }

    @Test
    public void pickingTouchEffectSetsIt() {
        start();
        // Star is the default touch effect; the touch picker also lists two items, the second
        // being Snow.
        assertEquals("Star", AppSettings.getInstance().getTouchEffect());
        click(R.string.pref_key_touch);
        assertEquals(2, picker().getAdapter().getItemCount());
        picker().getChildAt(1).performClick();
        assertEquals("Snow", AppSettings.getInstance().getTouchEffect());
    }

    @Test
    public void cropResultAddsPictureAsNextWallpaper() throws Exception {
        new File(AppUtils.pictureDir).mkdirs();
        File crop = new File(AppUtils.cacheDir, "cropped.jpg");
        Files.write(crop.toPath(), new byte[] {1, 2, 3});
        start();
        // The image picker row starts the crop activity for a result; the test checks the target
        // class and request code, then replies as that activity would.
        click(R.string.pref_key_themes_bg_custom_imagepicker);
        ShadowActivity.IntentForResult started = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(203, started.requestCode);
        CropImage.ActivityResult result = new CropImage.ActivityResult();
        result.mUri = Uri.fromFile(crop);
        // The reply carries the CropImage result under "CROP_IMAGE_EXTRA_RESULT"; its mUri points
        // at the cropped file, whose bytes are copied to the next wallpaper file and maxImage
        // becomes 6.
        shadowOf(s).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        assertEquals(6, AppSettings.getInstance().maxImage);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(AppUtils.pictureDir + "wallpaper6").toPath()));
        AppSettings.instance = null; // the wallpaper service restarts: settings read anew
        // The crop file is overwritten and the same result delivered again. Because the picture
        // lands in wallpaper7 after the singleton was dropped, the 6 must have been persisted, not
        // only held in memory, and wallpaper6 keeps its first bytes.
        Files.write(crop.toPath(), new byte[] {4});
        shadowOf(s).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        assertArrayEquals(new byte[] {4}, Files.readAllBytes(new File(AppUtils.pictureDir + "wallpaper7").toPath()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(AppUtils.pictureDir + "wallpaper6").toPath()));
    }

    @Test
    public void returnFinishes() {
        start();
        // The return row finishes the settings activity.
        click(R.string.pref_key_return);
        assertTrue(s.isFinishing());
    }
}
