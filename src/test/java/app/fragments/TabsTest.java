/*
 * Robolectric tests for the main activity's three tabs and for the more-apps and manage-storage
 * screens. They work through clicks, preference writes and shadowed network, package manager and
 * toast state. Before and after each test, the AppSettings and PrefStore singletons, the ads and
 * low-memory flags and the fake remote-config backend are reset, so no state leaks between tests.
 * start() builds a fresh MainActivity and drains the main looper, and click() drains it again
 * after a tap, so posted work has run before anything is asserted.
 */
package app.fragments;

import static android.app.WallpaperManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.Activity.MainActivity;
import com.brivoria.waterfall.Activity.ManageStorageActivity;
import com.brivoria.waterfall.Activity.MoreAppActivity;
import com.brivoria.waterfall.BrivoriaLiveWallpaperService;

import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RewardItemImpl;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    Application app;

    @Before @After
    public void reset() {
        AppSettings.instance = null;
        PrefStore._instance = null;
        // These static flags outlive every activity, so they are cleared by hand.
        AppUtils.adsEnabled = AppUtils.lowMemory = false;
        FirebaseRemoteConfig.backend.clear();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Writes straight to the default SharedPreferences with commit(), so the value is in place
     * before the next start(). Any value that is neither Integer nor Boolean is cast to String.
     */
    void pref(String key, Object v) {
        android.content.SharedPreferences.Editor e = android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit();
        if (v instanceof Integer) e.putInt(key, (Integer) v); else if (v instanceof Boolean) e.putBoolean(key, (Boolean) v); else e.putString(key, (String) v);
        e.commit();
    }

    /**
     * -1 marks a missing key, which tells "never written" apart from a stored 0.
     */
    int prefInt(String key) { return PrefStore.getInstance().prefs.getInt(key, -1); }

    MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Runs everything queued on the paused main looper, including posted callbacks.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Ads unlocked by remote config (as the splash's fetch leaves it). */
    static void unlocked() {
        AppUtils.adsEnabled = true;
        FirebaseRemoteConfig.backend.put("unlock_feature", "true");
    }

    /**
     * Returns the previous active network so a test can restore it. Passing null makes
     * AppUtils.isNetworkAvailable report offline.
     */
    NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo old = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return old;
    }

    static void click(MainActivity a, int id) { a.findViewById(id).performClick(); idle(); }

    /**
     * Pops the next started activity intent; this is null when nothing was started since the last
     * call.
     */
    Intent next() { return shadowOf(app).getNextStartedActivity(); }

    @Test
    public void homeNextOpensLiveWallpaperPreview() {
        new File(AppUtils.effectDir).mkdirs();
        new File(AppUtils.pictureDir).mkdirs();
        // With both folders present, the click is expected to go straight to the live wallpaper
        // preview of this app's service.
        click(start(), R.id.bt_next);
        Intent i = next();
        assertEquals(ACTION_CHANGE_LIVE_WALLPAPER, i.getAction());
        assertEquals(new ComponentName(app, BrivoriaLiveWallpaperService.class),
                i.getParcelableExtra(EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void homeNextFallsBackToChooserWhenPreviewMissing() {
        new File(AppUtils.effectDir).mkdirs();
        new File(AppUtils.pictureDir).mkdirs();
        // checkActivities makes startActivity fail for any intent that nothing resolves, so the
        // preview cannot start and only the chooser registered below can.
        shadowOf(app).checkActivities(true);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "chooser";
        ri.activityInfo.name = "Chooser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION_LIVE_WALLPAPER_CHOOSER), ri);
        click(start(), R.id.bt_next);
        assertEquals(ACTION_LIVE_WALLPAPER_CHOOSER, next().getAction());
        assertEquals("Choose " + app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeNextRegeneratesMissingFoldersThenTellsUser() {
        // Runs AsyncTask background work inline, so the folder regeneration has finished by the
        // time of idle() below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity a = start();
        a.findViewById(R.id.bt_next).performClick();
        // The wait toast is checked before idle(), while the data is still being made.
        assertEquals("Please wait a moment for making data.", ShadowToast.getTextOfLatestToast());
        idle();
        // This click starts no activity; instead the user is told to tap again once the data
        // exists.
        assertNull(next());
        assertTrue(new File(AppUtils.effectDir).isDirectory());
        assertFalse(AppUtils.listFileNames(AppUtils.pictureDir).isEmpty());
        assertEquals("Click Set live Wallpaper now.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeMoreOpensMoreApps() {
        click(start(), R.id.bt_more);
        assertEquals(MoreAppActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void homeGuideOpensVideoOnlineElseToast() {
        FirebaseRemoteConfig.backend.put("youtube_id", "abc");
        MainActivity a = start();
        click(a, R.id.bt_guide);
        // The guide opens the video through the youtube scheme, with the remote-config id
        // appended.
        assertEquals("vnd.youtube://abc", next().getDataString());
        // Going offline on the same activity takes the guide's offline path, which only shows a
        // toast.
        network(null);
        click(a, R.id.bt_guide);
        assertNull(next());
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeReviewShownFromFourthOpenAndShowsNothingWithoutReviewInfo() {
        assertEquals(View.GONE, start().findViewById(R.id.bt_review).getVisibility());
        // The test expects each start() to count as one open. With 2 stored, the next start is the
        // third and the button is still hidden, and the start after that is the fourth, which
        // shows it.
        pref("OPEN_COUNT", 2);
        assertEquals(View.GONE, start().findViewById(R.id.bt_review).getVisibility());
        MainActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_review).getVisibility());
        click(a, R.id.bt_review);
        // Without review info from the review service, the tap starts nothing.
        assertNull(next());
    }

    @Test
    public void homeGuideAndMoreHiddenWhenConsentShown() {
        MainActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_more).getVisibility());
        // The flag is set between two start() calls, so the second activity is built with low
        // memory on and hides both buttons.
        AppUtils.lowMemory = true;
        a = start();
        assertEquals(View.GONE, a.findViewById(R.id.bt_more).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bt_guide).getVisibility());
    }

    /**
     * The fragments are reached through the pager adapter's fields, which hold the same instances
     * the pager shows.
     */
    SensorFragment sensor(MainActivity a) { return a.mainFragment.pagerAdapter.sensorFragment; }

    AutoFragment auto(MainActivity a) { return a.mainFragment.pagerAdapter.autoChangeFragment; }

    @Test
    public void sensorLockedWhileCountZeroUnlessAdsEnabled() {
        // Fresh preferences leave the shake count at zero, so the check box starts disabled and
        // the watch-ads button shows.
        SensorFragment s = sensor(start());
        assertFalse(s.shakeCheckBox.isEnabled());
        assertEquals(View.VISIBLE, s.watchAdsButton.getVisibility());
        unlocked();
        s = sensor(start());
        assertTrue(s.shakeCheckBox.isEnabled());
        assertEquals(View.GONE, s.watchAdsButton.getVisibility());
    }

    @Test
    public void sensorCheckStoresShakesUncheckStoresZeroAndLocks() {
        unlocked();
        SensorFragment s = sensor(start());
        s.shakeCheckBox.performClick();
        // Checking the box stores 10000 shakes, both in the preference and in AppSettings.
        assertEquals(10000, prefInt("pref_shake_count"));
        assertEquals(10000, AppSettings.getInstance().shakeCount);
        s.shakeCheckBox.performClick();
        assertEquals(0, prefInt("pref_shake_count"));
        assertTrue(s.shakeCheckBox.isEnabled());
        // With ads no longer enabled, checking and then unchecking leaves a zero count, and the
        // tab locks again behind the watch-ads button.
        AppUtils.adsEnabled = false;
        s.shakeCheckBox.performClick();
        s.shakeCheckBox.performClick();
        assertEquals(0, AppSettings.getInstance().shakeCount);
        assertFalse(s.shakeCheckBox.isEnabled());
        assertEquals(View.VISIBLE, s.watchAdsButton.getVisibility());
    }

    @Test
    public void sensorWatchAdsLoadsOnlineAndRewardUnlocks() {
        MainActivity a = start();
        click(a, R.id.tab_sensor);
        SensorFragment s = sensor(a);
        // Saves the real network and goes offline. The first tap should then only show a toast and
        // leave the progress bar hidden.
        NetworkInfo online = network(null);
        s.watchAdsButton.performClick();
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, s.progressBar.getVisibility());
        // Back online, the tap starts loading a rewarded ad and shows the progress bar.
        network(online);
        s.watchAdsButton.performClick();
        assertEquals(View.VISIBLE, s.progressBar.getVisibility());
        // A failed load ends the wait; the next tap tries again.
        ((RewardedVideoAdImpl) MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(a)).listener.onRewardedVideoAdFailedToLoad(3);
        assertEquals(View.GONE, s.progressBar.getVisibility());
        s.watchAdsButton.performClick();
        assertEquals(View.VISIBLE, s.progressBar.getVisibility());
        ((RewardedVideoAdImpl) MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(a)).listener.onRewardedVideoAdLoaded();
        assertEquals(View.GONE, s.progressBar.getVisibility());
        ((RewardedVideoAdImpl) MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(a)).listener.onRewarded(new RewardItemImpl(7));
        assertTrue(s.shakeCheckBox.isEnabled());
        assertEquals(7, prefInt("pref_shake_count"));
        assertEquals(7, AppSettings.getInstance().shakeCount);
        assertEquals(View.GONE, s.watchAdsButton.getVisibility());
    }

    @Test
    public void autoLockedUnlessOnOrAdsEnabled() {
        AutoFragment f = auto(start());
        assertFalse(f.autoCheckBox.isEnabled());
        assertEquals(View.VISIBLE, f.watchAdsButton.getVisibility());
        unlocked();
        f = auto(start());
        assertTrue(f.autoCheckBox.isEnabled());
        assertEquals(View.GONE, f.watchAdsButton.getVisibility());
    }

    @Test
    public void autoSwitchAndTimerStoreTheirPreferences() {
        pref("pref_key_auto_change_bg", true);
        pref("pref_key_timer", 5);
        MainActivity a = start();
        AutoFragment f = auto(a);
        SeekBar bar = f.getView().findViewById(R.id.seekBar_timer);
        // The stored timer of 5 is shown as bar progress 5 and in the label.
        assertEquals(5, bar.getProgress());
        assertEquals("Timer: 5 minutes", f.timerText.getText().toString());
        // Progress 0 is stored as 1, so the timer never drops below one.
        bar.setProgress(0);
        assertEquals(1, prefInt("pref_key_timer"));
        assertEquals(1, AppSettings.getInstance().timerSeconds);
        assertEquals("Timer: 1 minutes", f.timerText.getText().toString());
        // Unchecking turns auto change off and locks the tab, since the switch stays enabled only
        // while it is on or ads are enabled.
        f.autoCheckBox.performClick();
        assertFalse(PrefStore.getInstance().prefs.getBoolean("pref_key_auto_change_bg", true));
        assertFalse(AppSettings.getInstance().autoChangeBg);
        assertFalse(f.autoCheckBox.isEnabled());
        assertEquals(View.VISIBLE, f.watchAdsButton.getVisibility());
    }

    @Test
    public void autoRewardTurnsAutoChangeOn() {
        MainActivity a = start();
        // Switching to sensor and back leaves the auto tab selected before its ad flow is used.
        click(a, R.id.tab_sensor);
        click(a, R.id.tab_auto);
        AutoFragment f = auto(a);
        f.watchAdsButton.performClick();
        assertEquals(View.VISIBLE, f.progressBar.getVisibility());
        ((RewardedVideoAdImpl) MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(a)).listener.onRewardedVideoAdFailedToLoad(3);
        assertEquals(View.GONE, f.progressBar.getVisibility());
        ((RewardedVideoAdImpl) MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(a)).listener.onRewarded(new RewardItemImpl(1));
        assertTrue(f.autoCheckBox.isChecked());
        assertTrue(PrefStore.getInstance().prefs.getBoolean("pref_key_auto_change_bg", false));
        assertTrue(AppSettings.getInstance().autoChangeBg);
        assertEquals(View.GONE, f.watchAdsButton.getVisibility());
    }

    @Test
    public void moreAppsListsPromoFiles() throws Exception {
        new File(AppUtils.promoDir).mkdirs();
        // Empty files are enough, because the list counts files and a failed decode only leaves
        // the row image empty.
        for (String n : new String[] {"a.jpg", "b.jpg"}) new FileOutputStream(AppUtils.promoDir + n).close();
        MoreAppActivity m = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        idle();
        RecyclerView list = m.findViewById(R.id.themes_listview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second row in name order, and its child 1 is the TextView after the
        // ImageView. The name is shown without its extension.
        assertEquals("b", ((TextView) ((android.view.ViewGroup) list.getChildAt(1)).getChildAt(1)).getText().toString());
    }

    @Test
    public void manageStorageOpensStorageSettingsAndFinishes() throws Exception {
        // Android's app-info screen starts the activity the manifest names for managing space.
        Class<?> named = Class.forName(app.getApplicationInfo().manageSpaceActivityName);
        // Building the activity is enough: during setup it starts the storage settings intent and
        // finishes itself.
        ManageStorageActivity m = (ManageStorageActivity) Robolectric.buildActivity(named.asSubclass(android.app.Activity.class)).setup().get();
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, next().getAction());
        assertTrue(m.isFinishing());
    }
}
