/*
 * Robolectric tests of app launch. The Splash activity unpacks bundled data in AsyncTasks, waits
 * for a time that depends on the network and on consent, then starts MainActivity and finishes.
 * MainActivity keeps its tab labels and view pager on the same page and counts interstitial
 * openings. AsyncTask work is queued in pending rather than run, so runTasks decides when
 * background work happens while idleFor advances the main looper clock to fire delayed posts; the
 * tests interleave the two to check the timing. tearDown resets the consent, memory, picture-count
 * and ad-counter statics and the singletons the activities write.
 */
package com.brivoria.waterfall.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brivoria.taurus.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.ads.AdController;
import app.fragments.AutoFragment;
import app.fragments.HomeFragment;
import app.fragments.SensorFragment;
import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /** AsyncTask work waits here until the test runs it. */
    private final List<Runnable> pending = new ArrayList<>();

    @Before
    public void setUp() {
        // Each AsyncTask body is added to pending instead of being executed.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
    }

    @After
    public void tearDown() {
        ConsentInformation.status = ConsentStatus.UNKNOWN;
        ConsentInformation.inEea = false;
        AppUtils.lowMemory = AppUtils.inEeaOrUnknown = false;
        AppUtils.consentStatus = ConsentStatus.UNKNOWN;
        AppUtils.pictureCount = 0;
        AdController.shownCount = 0;
        PrefStore._instance = null;
        AppSettings.instance = null;
    }

    private void runTasks() {
        // Emptiness is checked again on each pass, so tasks queued while draining also run;
        // idleFor(0) then delivers their posted results without moving the clock.
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        idleFor(0);
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Splash startSplash() {
        // An ACTION_MAIN intent, as the launcher would send.
        return Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void splashUnpacksTheDataAndOpensMainAfterOneSecondOffline() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 1024L << 20 is 1024 MB free, enough that lowMemory stays false; with no active network
        // the splash lasts only 1000 ms.
        mi.availMem = 1024L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = startSplash();
        runTasks();
        assertEquals(1000, splash.splashDuration);
        assertFalse(AppUtils.lowMemory);
        assertNotNull(splash.findViewById(R.id.loading_icon).getAnimation());
        // The data files, an effect file, one wallpaper and both promo pictures are unpacked, and
        // pictureCount counts that one wallpaper.
        assertTrue(AppUtils.fileExists(AppUtils.libsDir + "data") && AppUtils.fileExists(AppUtils.libsDir + "data2"));
        assertTrue(AppUtils.fileExists(AppUtils.effectDir + "galaxy.pe"));
        assertTrue(AppUtils.hasPicture("wallpaper1"));
        assertEquals(1, AppUtils.pictureCount);
        assertEquals(List.of("promo1.jpg", "promo2.jpg"), AppUtils.listFileNames(AppUtils.promoDir));

        // The 1000 ms delay fires: MainActivity is started and the splash finishes.
        idleFor(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentInTheEeaUnknownWaitsForTheFormElseTheTimerRestarts() {
        // Online the splash lasts 10 s and asks for consent; Robolectric's memory info reports
        // 0 MB free, below MIN_RAM, so lowMemory is set and the promo files are not extracted.
        ConsentInformation.inEea = true;
        // Inside the EEA with consent unknown, the splash waits for the consent form.
        Splash waiting = startSplash();
        runTasks();
        assertTrue(AppUtils.lowMemory);
        assertTrue(AppUtils.listFileNames(AppUtils.promoDir).isEmpty());
        assertTrue(AppUtils.inEeaOrUnknown);
        assertTrue(waiting.consentPending);
        // Thirty seconds is far past the 10 s duration, yet nothing starts while consentPending
        // holds.
        idleFor(30000);
        assertFalse(waiting.isFinishing());
        assertNull(shadowOf(waiting).getNextStartedActivity());
        // The user's choice on the consent form is stored and the splash goes on.
        ConsentForm.showing.answer(ConsentStatus.NON_PERSONALIZED);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.status);
        assertFalse(waiting.consentPending);
        // 10,500 ms after the answer MainActivity has started, so the 10 s wait runs from the
        // answer, not from launch.
        idleFor(10500);
        assertTrue(waiting.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());

        ConsentInformation.inEea = false;
        // Outside the EEA with a known status, no form is shown.
        ConsentInformation.status = ConsentStatus.PERSONALIZED;
        Splash splash = startSplash();
        assertEquals(10000, splash.splashDuration);
        idleFor(6000);
        // The tasks run 6000 ms in; by 11,000 ms the splash is still open and by 16,500 ms it has
        // finished, so the 10 s wait restarted when the consent update arrived at 6000 ms.
        runTasks();
        assertEquals(ConsentStatus.PERSONALIZED, AppUtils.consentStatus);
        assertFalse(splash.consentPending);
        idleFor(5000);
        assertFalse(splash.isFinishing());
        idleFor(5500);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Only one MainActivity start, so the restarted timer does not also leave the first one
        // running.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tabClicksAndPageChangesKeepTabsAndPagerInStep() {
        // Offline, so no remote config is applied, which the IN_TEST check below confirms.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        runTasks();
        MainActivity main = controller.get();
        // The main fragment is the activity's fragment listener and holds the activity as nav, so
        // tab and page events travel both ways.
        assertSame(main.mainFragment, main.fragmentListener);
        assertSame(main, main.mainFragment.nav);
        assertTrue(main.mainFragment.pagerAdapter.getItem(0) instanceof SensorFragment);
        assertTrue(main.mainFragment.pagerAdapter.getItem(1) instanceof HomeFragment);
        assertTrue(main.mainFragment.pagerAdapter.getItem(2) instanceof AutoFragment);
        assertTabs(main, 1);
        // One launch stores OPEN_COUNT 1.
        assertEquals(1, PrefStore.getInstance().prefs.getInt("OPEN_COUNT", 0));
        // Offline no remote config is fetched or applied.
        assertFalse(PrefStore.getInstance().prefs.contains("IN_TEST"));

        main.findViewById(R.id.tab_sensor).performClick();
        assertTabs(main, 0);
        // Moving the pager directly also moves the selected tab and label colours.
        main.mainFragment.viewPager.setCurrentItem(2);
        assertTabs(main, 2);
        // Clicking the tab already selected leaves everything on page 2.
        main.findViewById(R.id.tab_auto).performClick();
        assertTabs(main, 2);
        main.findViewById(R.id.tab_home).performClick();
        assertTabs(main, 1);

        // The interstitial reports its openings to the proxy attached when it was made.
        main.adController.interstitial.listener.onAdOpened();
        assertEquals(1, AdController.shownCount);
        // Destroying the activity resets the opening count to 0.
        controller.destroy();
        assertEquals(0, AdController.shownCount);
    }

    /**
     * All three views of the current page must agree: selectedTab, the pager's item, and label
     * colours where only the chosen label is active.
     */
    private static void assertTabs(MainActivity main, int tab) {
        assertEquals(tab, main.selectedTab);
        assertEquals(tab, main.mainFragment.viewPager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            assertEquals(main.getResources().getColor(i == tab ? R.color.text_active : R.color.text_inactive),
                    main.menuLabels.get(i).getCurrentTextColor());
        }
    }
}
