/*
 * Robolectric tests of the live wallpaper service. start creates the service and engine and feeds
 * surface and visibility callbacks; frames are then driven by advancing the main looper one FRAME
 * at a time. Tests read the native bridge's MainMethods maps: frame() returns the call names made
 * in one frame, last holds the latest arguments per call name, and textures holds texture ids by
 * name, so tests can check call order, arguments and timing. clear runs before each test and,
 * through reset, after it, nulling the singletons and storing ENERGY "2".
 */
package com.brivoria.waterfall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.gl.GlCapabilities;
import app.prefs.PrefStore;
import app.scene.FrameTimer;
import app.scene.GameScreen;
import app.scene.NoBaitsNotifier;
import app.scene.WallpaperCycler;
import app.settings.AppSettings;
import app.settings.AppSettings.SettingKey;
import app.theme.GlBridge;
import app.theme.ThemeManager;
import app.util.AppUtils;
import com.brivoria.natives.MainMethods;
import com.brivoria.taurus.R;
import com.brivoria.waterfall.settings.BrivoriaSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.", "com.brivoria."}) // their System clock calls read the looper's clock
public class WallpaperServiceTest {
    BrivoriaLiveWallpaperService s;
    WallpaperService.Engine e;
    GameScreen scene;
    SharedPreferences prefs;
    // frame() advances the looper by exactly this interval, the engine's own frame length.
    static final long FRAME = AndroidLiveWallpaperService.AndroidWallpaperEngine.FRAME_MILLIS;

    @Before
    public void clear() {
        PrefStore._instance = null;
        AppSettings.instance = null;
        ThemeManager._instance = null;
        GlBridge.instance = null;
        NoBaitsNotifier.instance = null;
        GlCapabilities.instance = null;
        MainMethods.calls.clear();
        MainMethods.last.clear();
        MainMethods.textures.clear();
        Texture.managedTextures.clear();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("ENERGY", "2").commit(); // 60 fps: no real sleep in 16 ms frames
    }

    @After
    public void reset() {
        // Clears the singletons and preferences again, then drops the Gdx statics the engine
        // installed.
        clear();
        Gdx.graphics = null;
        Gdx.input = null;
        Gdx.files = null;
        Gdx.gl = Gdx.gl20 = null;
    }

    void start(int w, int h) {
        s = Robolectric.setupService(BrivoriaLiveWallpaperService.class);
        e = s.onCreateEngine();
        e.onCreate(null);
        // The 800 px height is what touch y values are flipped against below.
        e.onSurfaceChanged(null, 0, w, h);
        e.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idle();
        // The scene is read after the looper idles, once the callbacks' work has run.
        scene = ((BrivoriaLiveWallpaperService.LiveWallpaperEngine) s.engine).scene;
    }

    List<String> frame() {
        // Cleared first so the list holds only this frame's calls, and copied so later frames
        // leave it unchanged.
        MainMethods.calls.clear();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(FRAME));
        return new ArrayList<>(MainMethods.calls);
    }

    void touch(int action, float x, float y) {
        // Down time 0, event time the current looper clock, meta state 0.
        e.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    // Copies the wallpaper1 asset to wallpaper1 through wallpaper<n> in the pictures folder.
    void pictures(int n) throws Exception {
        new File(AppUtils.pictureDir).mkdirs();
        for (int i = 1; i <= n; i++)
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("textures/wallpaper1")) {
                Files.copy(in, new File(AppUtils.pictureDir, "wallpaper" + i).toPath());
            }
    }

    static float arg(String call, int i) {
        // Reads argument i of the latest call by that name as a float, whether it was stored as an
        // Integer or a Float.
        return ((Number) MainMethods.last.get(call)[i]).floatValue();
    }

    @Test
    public void framesTouchAndOffset() {
        prefs.edit().putBoolean("RAIN", true).putBoolean("pref_key_water_in_touch", true).commit();
        start(480, 800);
        List<String> calls;
        // Frames run until the first one with rain, whose full call order is then checked.
        do calls = frame(); while (!calls.contains("waveMakeRain"));
        assertEquals(Arrays.asList("BridgeViewManagerRender", "BridgeTouchManagerBefore", "waveMakeRain", "waveRender",
                "BridgeFBIManagerRender", "BridgeDisColorManagerRender", "getBridgeDisColorManagerStatus",
                "BridgeTouchManagerAfter"), calls);

        // Worked example on an 800 px high surface: a touch at (100, 200) puts the star effect at
        // x 100, y 800 − 200 = 600, while the bridge gets the raw coordinates 100 and 200 followed
        // by 0 and 0.
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        assertEquals(100f, scene.starTouchEffect.x, 0);
        assertEquals(600f, scene.starTouchEffect.y, 0);
        assertTrue(scene.starTouchEffect.started);
        assertArrayEquals(new Object[] {100, 200, 0, 0}, MainMethods.last.get("BridgeTouchManagerOnTouchDown"));
        // The move to (150, 300) gives y 500; the bridge gets the new position plus the distance
        // from the down point, 50 and 100, then 0.
        touch(MotionEvent.ACTION_MOVE, 150, 300);
        assertEquals(500f, scene.starTouchEffect.y, 0);
        assertArrayEquals(new Object[] {150, 300, 50, 100, 0}, MainMethods.last.get("BridgeTouchManagerOnTouchMove"));

        e.onOffsetsChanged(0.75f, 0.5f, 0.25f, 0f, -360, 0);
        // Only the first two offsets reach the bridge as the camera position.
        assertArrayEquals(new Object[] {0.75f, 0.5f}, MainMethods.last.get("BridgeTouchManagerSetCamera"));
    }

    @Test
    public void rainAtMostEvery1500msAndRippleStopsAfter15s() {
        prefs.edit().putBoolean("RAIN", true).putBoolean("pref_key_water_in_touch", true).commit();
        start(480, 800);
        long last = 0; // the last rain time starts at 0, and this clock at 100 ms
        int rains = 0;
        while (SystemClock.uptimeMillis() < 15_200) { // 15 s of frames after the first one at 100 ms
            if (frame().contains("waveMakeRain")) {
                long now = SystemClock.uptimeMillis();
                // Each gap between rains is over 1500 ms and at most one frame longer.
                assertTrue(now - last > 1500 && now - last <= 1500 + FRAME);
                last = now;
                rains++;
            }
            // During the first 15 s the wave percent stays at 0.3.
            if (SystemClock.uptimeMillis() < 15_000) assertEquals(0.3f, arg("waveSetPercent", 0), 0);
        }
        // Ten gaps of just over 1500 ms fit before 15,200 ms, hence ten rains.
        assertEquals(10, rains);
        // After 15 s the ripple drops to 0, and a single touch restores 0.3.
        assertEquals(0f, arg("waveSetPercent", 0), 0);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(0.3f, arg("waveSetPercent", 0), 0);

        prefs.edit().putBoolean("RAIN", false).commit();
        // Turning rain off takes effect through applySettingChange: no rain in the next 200
        // frames.
        AppSettings.getInstance().applySettingChange(SettingKey.RAIN);
        for (int i = 0; i < 200; i++) assertFalse(frame().contains("waveMakeRain"));
    }

    @Test
    public void autoChangeAfterTimerAndShake() throws Exception {
        pictures(3);
        // A timer of 1 makes the change due at 60 s of clock, and the stored shake count starts at
        // 2.
        prefs.edit().putBoolean("pref_key_auto_change_bg", true).putInt("pref_key_max_image", 3)
                .putInt("pref_key_timer", 1).putInt("pref_shake_count", 2).commit();
        start(480, 800); // the cycler moves on when built: 1 -> 2; its timer starts at time 0
        assertEquals("wallpaper2", AppSettings.getInstance().currentTheme);
        // Hidden for 59 s and shown again, the theme has not changed; one more second triggers the
        // change, so hidden time counts toward the timer.
        e.onVisibilityChanged(false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
        e.onVisibilityChanged(true);
        frame();
        assertEquals("wallpaper2", AppSettings.getInstance().currentTheme);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("wallpaper3", AppSettings.getInstance().currentTheme);
        // The new theme is also saved under CURRENTTHEME.
        assertEquals("wallpaper3", prefs.getString("CURRENTTHEME", null));

        float[] accel = Gdx.input.accelerometerValues;
        accel[0] = -12; // |a|/g about 1.2: no shake
        accel[1] = 9;
        frame();
        assertEquals("wallpaper3", AppSettings.getInstance().currentTheme);
        accel[0] = -20; // about 2.55: a shake forward
        accel[1] = 15;
        frame();
        accel[0] = accel[1] = 0;
        // The switch shows one frame after the shake, wrapping from 3 to 1, and the shake count
        // drops from 2 to 1 in memory and in the preferences.
        frame();
        assertEquals("wallpaper1", AppSettings.getInstance().currentTheme); // wrapped past 3
        assertEquals(1, AppSettings.getInstance().shakeCount);
        assertEquals(1, prefs.getInt("pref_shake_count", 0));
    }

    @Test
    public void themePickedInSettingsReachesRunningWallpaper() throws Exception {
        pictures(2);
        start(480, 800);
        // The background texture id is kept before the settings activity runs, to compare after
        // the change.
        int[] bg = MainMethods.textures.get("BG");
        BrivoriaSettings settings = Robolectric.buildActivity(BrivoriaSettings.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ListView rows = settings.preferencesFragment.listView;
        // Clicks the themes row by key, as SettingsTest's click helper does, in a settings
        // activity running beside the wallpaper.
        for (int i = 0; i < rows.getCount(); i++)
            if (rows.getItemAtPosition(i) instanceof Preference
                    && settings.getString(R.string.pref_key_themes_bg).equals(((Preference) rows.getItemAtPosition(i)).getKey()))
                rows.performItemClick(null, i, i);
        shadowOf(getMainLooper()).idle();
        ((RecyclerView) settings.findViewById(R.id.themes_listview)).getChildAt(1).performClick();
        assertEquals("wallpaper2", prefs.getString("CURRENTTHEME", null));
        // The next frame uploads a new texture and the background id changes, so a choice stored
        // by settings reaches the running scene.
        assertTrue(frame().contains("BridgeTextureManagerPutTextre"));
        assertNotEquals(bg[0], MainMethods.textures.get("BG")[0]);
    }

    @Test
    public void destroyReleasesSceneAndSingletons() {
        start(480, 800);
        BrivoriaLiveWallpaperService.LiveWallpaperEngine engine = (BrivoriaLiveWallpaperService.LiveWallpaperEngine) s.engine;
        assertNotNull(AppSettings.instance);
        // onDestroy drops the scene and each singleton, and later frames make no bridge calls at
        // all.
        s.onDestroy();
        assertNull(engine.scene);
        assertNull(GlBridge.instance);
        assertNull(ThemeManager._instance);
        assertNull(AppSettings.instance);
        assertNull(NoBaitsNotifier.instance);
        assertTrue(frame().isEmpty());
    }

    @Test
    public void frameTimerPacesByEnergy() {
        start(480, 800);
        FrameTimer timer = scene.frameTimer;
        // Worked example: ENERGY "2" gives 1e9 / 60 ≈ 16,666,666 ns, "0" gives 30 fps, 33,333,333
        // ns, and any other value 40 fps, 25,000,000 ns.
        assertEquals(16_666_666L, timer.frameNanos); // ENERGY "2": 60 fps
        prefs.edit().putString("ENERGY", "0").commit();
        AppSettings.getInstance().applySettingChange(SettingKey.ENERGY);
        assertEquals(33_333_333L, timer.frameNanos);
        prefs.edit().putString("ENERGY", "9").commit();
        AppSettings.getInstance().applySettingChange(SettingKey.ENERGY);
        assertEquals(25_000_000L, timer.frameNanos); // any other number: 40 fps
        // After dispose the timer no longer follows setting changes: storing "2" again leaves it
        // at 25 ms.
        timer.dispose();
        prefs.edit().putString("ENERGY", "2").commit();
        AppSettings.getInstance().applySettingChange(SettingKey.ENERGY);
        assertEquals(25_000_000L, timer.frameNanos);
    }

    @Test
    public void cyclerWrapsAndSkipsMissingPictures() throws Exception {
        pictures(3);
        prefs.edit().putInt("pref_key_max_image", 3).commit();
        start(480, 800);
        WallpaperCycler cycler = scene.wallpaperCycler;
        cycler.advance(); // not dirty, auto change off: stays
        assertEquals(1, cycler.index);
        // Stepping backward from 1 wraps to 3 and applies wallpaper3.
        cycler.forward = false;
        cycler.dirty = true;
        cycler.advance();
        assertEquals(3, cycler.index);
        assertEquals("wallpaper3", AppSettings.getInstance().currentTheme);
        // With wallpaper2 gone, the next backward step moves the index to 2 but the theme stays
        // wallpaper3, and dirty is cleared.
        new File(AppUtils.pictureDir, "wallpaper2").delete();
        cycler.dirty = true;
        cycler.advance();
        assertEquals(2, cycler.index);
        assertEquals("wallpaper3", AppSettings.getInstance().currentTheme);
        assertFalse(cycler.dirty);
    }

    @Test
    public void initColorsValues() {
        AppSettings a = AppSettings.getInstance();
        // Before initColors the mirror amount is 0; after it, 0.8.
        assertEquals(0f, a.mirrorAmount, 0); // SHOWMIRROR off
        a.initColors();
        assertEquals(1f, a.warmth, 0);
        assertEquals(0.3f, a.coolness, 0);
        assertEquals(0.8f, a.mirrorAmount, 1e-6);
        // The light direction is (0, −1, −5) normalised: 1/√26 ≈ 0.196116 and 5/√26 ≈ 0.980581.
        assertArrayEquals(new float[] {0f, -0.196116f, -0.980581f},
                new float[] {a.sceneLights.position.x, a.sceneLights.position.y, a.sceneLights.position.z}, 1e-5f);
        assertColor(a.themeColor, 168 / 255f, 179 / 255f, 130 / 255f, 1f);
        assertColor(a.sceneLights.colorTo, 1f, 1f, 1f, 1f);
        assertColor(a.sceneLights.colorFrom, 0.88f, 0.88f, 0.88f, 1f);
        assertColor(a.shadeColor, 0f, 0f, 0f, 1f);
        assertEquals(0f, a.fadeAmount, 0);
        assertEquals(0f, a.dimAmount, 0);
        assertEquals(1f, a.offsetAmount, 0);
    }

    // Compares all four channels with a tolerance of 1e-5.
    static void assertColor(Color c, float r, float g, float b, float alpha) {
        assertArrayEquals(new float[] {r, g, b, alpha}, new float[] {c.r, c.g, c.b, c.a}, 1e-5f);
    }
}
