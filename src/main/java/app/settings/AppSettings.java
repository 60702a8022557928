/*
 * Keeps one settings object for the whole process, built lazily by getInstance from values in
 * PrefStore. The constructor reads every preference once and computes the lighting and shade
 * colors in initColors. applySettingChange(key) then re-reads only the field for that key and
 * notifies registered listeners with the same key, so code that writes a preference must call it
 * for the change to show. Bolide and galaxy use two layers: a flag stored into ThemeDefaults
 * becomes the default of the user's own key.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brivoria.waterfall.BrivoriaApplication;

import app.util.ThemeDefaults;
import app.model.NameHolder;
import app.model.WallpaperInfo;
import app.prefs.PrefStore;
import app.scene.VisualState;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public final class AppSettings {
    public boolean galaxy;

    /**
     * Each constant has a case in applySettingChange; for several (TOUCHEFFECT, IS_USE_BOLIDE,
     * FORCE_SNOW, YOUTUBE_ID and others) the case only leads to listener notification.
     */
    public enum SettingKey {
        SHOWMIRROR,
        SHOWOBJECT,
        CURRENTTHEME,
        RAIN,
        BACHGROUNDMODE,
        ENERGY,
        ACCELARAMETTER,
        TOUCHEFFECT,
        WATERINTOUCH,
        BOLIDE,
        PARTICLE,
        BUTTERFLIES,
        CLOUD,
        AUTOCHANGEBG,
        TIMER,
        MULTITOUCH,
        SHOWLIGHT,
        SHAKECOUNT,
        FIREWORK,
        STAR,
        DATA_URL,
        PRIVACY_URL,
        GALAXY_EFFECT,
        IS_USE_BOLIDE,
        FULL,
        FORCE_SNOW,
        OPTIMIZE_ADS,
        DATA_PROMO_URL,
        TOP_LIST,
        TOP_WALLPAPER,
        MAX_INTERSTITIAL_ALLOW,
        YOUTUBE_ID,
        MIN_RAM,
        IS_SHOW_BANNER,
        IS_SHOW_NATIVE,
        IN_TEST,
        OPEN_COUNT,
    }

    /**
     * Called after the field for the key has been refreshed, so listeners read the new value.
     */
    public interface SettingListener {
        void onSettingChanged(SettingKey key);
    }

    /**
     * Energy scale.
     */
    public float energyScale;
    public boolean star;
    public boolean bolide;
    public Color themeColor;

    /**
     * Highlight color.
     */
    public Color highlightColor;


    /**
     * Warmth and coolness of colors
     */
    public float warmth, coolness;

    /**
     * Energy level.
     */
    public float energySpeed;

    /**
     * How much to mirror, 0 when mirroring is off.
     */
    public float mirrorAmount;

    /**
     * True if the accelerometer is used.
     */
    public boolean accelerate;

    /**
     * Acceleration strength.
     */
    public float accelerationStrength;

    /**
     * Scene lights.
     */
    public VisualState sceneLights;


    /**
     * One minus the dim amount.
     */
    public float offsetAmount;

    /**
     * Factor applied to the theme color to get the shade color.
     */
    public float dimAmount;

    /**
     * Fade amount.
     */
    public float fadeAmount;
    /**
     * Velocity damping.
     */
    public float damping;
    /**
     * Size factor.
     */
    public float sizeFactor;
    public boolean light;
    public boolean cloud;
    public boolean butterflies;
    public boolean particle;
    public boolean autoChangeBg;
    /**
     * Read from pref_key_timer with default 1.
     */
    public int timerSeconds;
    public boolean multiTouch;
    public int shakeCount;
    public boolean firework;
    public boolean showObject;
    public boolean rain;
    public boolean showMirror;
    public boolean waterInTouch;
    public int promo;
    /**
     * pref_key_max_image, default 5; promo above uses pref_key_promo with default 1.
     */
    public int maxImage;
    public String promoUrl;
    public String dataUrl;
    /**
     * The raw semicolon-separated strings are kept next to the lists parsed from them.
     */
    public String topListRaw;
    public String topWallpaperRaw;
    public String privacyUrl;
    public List<WallpaperInfo> topList = new ArrayList<>();
    public List<NameHolder> topWallpapers = new ArrayList<>();
    /**
     * themeColor scaled by dimAmount in initColors, with alpha forced back to 1.
     */
    public Color shadeColor;
    public List<SettingListener> settingListeners = new ArrayList<>();
    /**
     * Upper bound for AdController.shownCount; 0 by default, which blocks every interstitial.
     */
    public int maxInterstitial;
    public FirebaseAnalytics analytics;
    public String currentTheme;
    /**
     * Created on the first getInstance call; there is no locking around creation.
     */
    public static AppSettings instance;

    public void addListener(SettingListener listener) {
        settingListeners.add(listener);
    }

    public void removeListener(SettingListener listener) {
        settingListeners.remove(listener);
    }

    public static AppSettings getInstance() {

        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * The order matters: analytics must exist before logThemeSelected logs. loadMirror runs after
     * initColors, so the lights were computed with mirrorAmount 0.8 and are not recomputed when
     * the mirror preference changes.
     */
    public AppSettings() {
        analytics = FirebaseAnalytics.getInstance(BrivoriaApplication.appContext);
        sizeFactor = 0.028571429f;
        damping = 0.975f;
        timerSeconds = 10;

        logThemeSelected();
        initColors();
        loadEnergy();
        loadMirror();
        showObject = PrefStore.getInstance().prefs.getBoolean("SHOWOBJECT", false);
        rain = PrefStore.getInstance().prefs.getBoolean("RAIN", false);
        PrefStore.getInstance().prefs.getBoolean("BACHGROUNDMODE", true);
        updateAccelerate();
        waterInTouch = PrefStore.getInstance().prefs.getBoolean("pref_key_water_in_touch", false);
        loadBolide();
        particle = PrefStore.getInstance().prefs.getBoolean("pref_key_particle", ThemeDefaults.particle);
        butterflies = PrefStore.getInstance().prefs.getBoolean("pref_key_buf", ThemeDefaults.butterflies);
        cloud = PrefStore.getInstance().prefs.getBoolean("pref_key_cloud", false);
        promo = PrefStore.getInstance().prefs.getInt("pref_key_promo", 1);
        maxImage = PrefStore.getInstance().prefs.getInt("pref_key_max_image", 5);
        autoChangeBg = PrefStore.getInstance().prefs.getBoolean("pref_key_auto_change_bg", false);
        timerSeconds = PrefStore.getInstance().prefs.getInt("pref_key_timer", 1);
        light = PrefStore.getInstance().prefs.getBoolean("pref_key_light", false);
        shakeCount = PrefStore.getInstance().prefs.getInt("pref_shake_count", 0);
        firework = PrefStore.getInstance().prefs.getBoolean("pref_key_firework", ThemeDefaults.firework);
        star = PrefStore.getInstance().prefs.getBoolean("pref_key_star", false);
        multiTouch = PrefStore.getInstance().prefs.getBoolean("pref_key_multi_touch", false);
        dataUrl = PrefStore.getInstance().prefs.getString("DATA_URL", "");
        privacyUrl = PrefStore.getInstance().prefs.getString("PRIVACY_URL", "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/url_privacy%2Fsoso.html?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        loadGalaxy();
        promoUrl = PrefStore.getInstance().prefs.getString("DATA_PROMO_URL", "");
        loadTopList();
        loadTopWallpaper();
        maxInterstitial = PrefStore.getInstance().prefs.getInt("MAX_INTERSTITIAL_ALLOW", 0);
    }


    /**
     * Takes bits 16–23 as red, 8–15 as green and 0–7 as blue, each divided by 255, and ignores the
     * top byte, so negative ARGB ints work; e.g. 0xFF8000 gives r=1, g≈0.502, b=0, with alpha
     * always 1.
     */
    public static Color setColor(int rgb, Color color) {
        color.r = ((float) ((16711680 & rgb) >>> 16)) / 255.0f;
        color.g = ((float) ((65280 & rgb) >>> 8)) / 255.0f;
        color.b = ((float) (rgb & 255)) / 255.0f;
        color.a = 1.0f;
        return color;
    }


    /**
     * The theme name (default "wallpaper1") is sent as both item name and item id of a
     * SELECT_CONTENT analytics event; it runs at construction and on each CURRENTTHEME change.
     */
    public final void logThemeSelected() {
        currentTheme = PrefStore.getInstance().getString("CURRENTTHEME", "wallpaper1");

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, currentTheme);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                "com.brivoria.taurus");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, currentTheme);
        params.putString("app_version",
                "85_world.85");
        params.putString("app_id",
                "com.brivoria.taurus");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public final void initColors() {
        warmth = MathUtils.clamp(0.8f, 0.0f, 1.0f);
        coolness = MathUtils.clamp(0.3f, 0.0f, 1.0f);
        mirrorAmount = MathUtils.clamp(0.7f, 0.0f, 1.0f);

        Color color;
        color = new Color();
        setColor(-5721214, color);
        themeColor = color;
        color = new Color();
        setColor(-5592406, color);
        highlightColor = color;

        // Holds warmth (0.8) and later becomes mirrorAmount, so the lights below use m = 0.8.
        float mix = warmth;
        color = new Color();
        setColor(-13886972, color);
        color = new Color();
        setColor(-8370944, color);
        // With warmth at 1, the fade block below yields incoming 0, so fadeAmount, energyScale and
        // dimAmount are 0 and offsetAmount is 1.
        warmth = MathUtils.clamp(1f, 0.0f, 1.0f);

        // set the light and shadow colors
        color = new Color();
        // -1 has all 24 low bits set, so setColor gives r=g=b=1.
        setColor(-1, color);
        highlightColor = color;
        mirrorAmount = mix;

        sceneLights = new VisualState();

        // Create direction vector
        Vector3 direction = sceneLights.position;
        // (0, -2, -10) has squared length 104; scaling by 1/√104 gives about (0, -0.196, -0.981).
        direction.set(0.0f, -2.0f, -10.0f);

        // Normalize if necessary
        {
            float x = direction.x, y = direction.y, z = direction.z;
            float len2 = x * x + y * y + z * z;

            // Zero-length vectors are left as they are, which avoids dividing by zero.
            if (len2 != 0 && len2 != 1) // normalize only if necessary
            {
                float invLen = 1.0f / (float) Math.sqrt(len2);
                direction.set(direction.x * invLen, direction.y * invLen, direction.z * invLen);
            }
        }

        // Calculate highlight color
        color = new Color(highlightColor);
        {
            // Adds the same amount to each channel so the brightest reaches 1; for white the delta
            // is 0 and colorTo stays white.
            float maxRGB = Math.max(Math.max(color.r, color.g), color.b);
            float delta = 1.0f - maxRGB;
            color.r += delta;
            color.g += delta;
            color.b += delta;
        }
        sceneLights.colorTo.set(color);

        {
            float m = mirrorAmount;
            mix = 0.15f * (1.0f - m);

            // Desaturate it
            color = new Color(highlightColor);
            {
                float maxRGB = Math.max(Math.max(color.r, color.g), color.b);
                float saturation = 0.6f;
                // Moves each channel 40% toward the brightest one, which reduces saturation while
                // keeping the maximum.
                color.r = (maxRGB * 0.4f) + color.r * saturation;
                color.g = (maxRGB * 0.4f) + color.g * saturation;
                color.b = (maxRGB * 0.4f) + color.b * saturation;
            }

            // Dim it a little, more for a higher mirror amount
            final float a = 0.15f * m;
            // Maps each channel c to mix + c·(1 − a − mix), into [mix, 1 − a]; with m = 0.8, mix =
            // 0.03 and a = 0.12, white becomes 0.88 grey for colorFrom.
            color.r = mix + (color.r * (1.0f - a - mix));
            color.g = mix + (color.g * (1.0f - a - mix));
            color.b = mix + (color.b * (1.0f - a - mix));
            sceneLights.colorFrom.set(color);
        }

        // Calculate fade, energyScale, dim and offset
        {
            float incoming = (1.0f - warmth) * 1.3f;
            fadeAmount = 0.6f * incoming;
            // Multiplying by 1/0.18 here and by 0.18 on the next line cancel, so dimAmount is
            // clamp(0.7·incoming).
            energyScale = MathUtils.clamp(incoming - fadeAmount / 2, 0.0f, 1.0f) * (1.0f / 0.18f);
            dimAmount = MathUtils.clamp(energyScale * 0.18f, 0.0f, 1.0f);
            offsetAmount = (1.0f - dimAmount);
        }

        color = new Color(themeColor);
        color.r *= dimAmount;
        color.g *= dimAmount;
        color.b *= dimAmount;
        // Alpha is scaled with the rest and then reset to 1 below, so shadeColor is always opaque;
        // with dimAmount 0 it is black.
        color.a *= dimAmount;
        color.clamp();
        shadeColor = color;
        shadeColor.a = 1.0f;
    }

    /**
     * Only the field for the given key is re-read; after the switch, every non-null listener is
     * told in the order it was added, including for keys whose case does nothing.
     */
    public void applySettingChange(SettingKey key) {
        switch (key) {
            case SHOWMIRROR:
                loadMirror();
                break;
            case SHOWOBJECT:
                showObject = PrefStore.getInstance().prefs.getBoolean("SHOWOBJECT", false);
                break;
            case CURRENTTHEME:
                logThemeSelected();
                break;
            case RAIN:
                rain = PrefStore.getInstance().prefs.getBoolean("RAIN", false);
                break;
            case BACHGROUNDMODE:
                PrefStore.getInstance().prefs.getBoolean("BACHGROUNDMODE", true);
                break;
            case ENERGY:
                loadEnergy();
                break;
            case ACCELARAMETTER:
                updateAccelerate();
                // An accelerometer change also refreshes waterInTouch.
                waterInTouch = PrefStore.getInstance().prefs.getBoolean("pref_key_water_in_touch", false);
                break;
            case TOUCHEFFECT:
                break;
            case WATERINTOUCH:
                waterInTouch = PrefStore.getInstance().prefs.getBoolean("pref_key_water_in_touch", false);
                break;
            case BOLIDE:
                loadBolide();
                break;
            case PARTICLE:
                particle = PrefStore.getInstance().prefs.getBoolean("pref_key_particle", ThemeDefaults.particle);
                break;
            case BUTTERFLIES:
                butterflies = PrefStore.getInstance().prefs.getBoolean("pref_key_buf", ThemeDefaults.butterflies);
                break;
            case CLOUD:
                cloud = PrefStore.getInstance().prefs.getBoolean("pref_key_cloud", false);
                break;
            case AUTOCHANGEBG:
                autoChangeBg = PrefStore.getInstance().prefs.getBoolean("pref_key_auto_change_bg", false);
                break;
            case TIMER:
                timerSeconds = PrefStore.getInstance().prefs.getInt("pref_key_timer", 1);
                break;
            case MULTITOUCH:
                multiTouch = PrefStore.getInstance().prefs.getBoolean("pref_key_multi_touch", false);
                break;
            case SHOWLIGHT:
                light = PrefStore.getInstance().prefs.getBoolean("pref_key_light", false);
                break;
            case SHAKECOUNT:
                shakeCount = PrefStore.getInstance().prefs.getInt("pref_shake_count", 0);
                break;
            case FIREWORK:
                firework = PrefStore.getInstance().prefs.getBoolean("pref_key_firework", ThemeDefaults.firework);
                break;
            case STAR:
                star = PrefStore.getInstance().prefs.getBoolean("pref_key_star", false);
                break;
            case DATA_URL:
                dataUrl = PrefStore.getInstance().prefs.getString("DATA_URL", "");
                break;
            case PRIVACY_URL:
                privacyUrl = PrefStore.getInstance().prefs.getString("PRIVACY_URL", "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/url_privacy%2Fsoso.html?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                break;
            case GALAXY_EFFECT:
                loadGalaxy();
                break;
            case IS_USE_BOLIDE:
                break;
            case FORCE_SNOW:
                break;
            case OPTIMIZE_ADS:
                break;
            case DATA_PROMO_URL:
                promoUrl = PrefStore.getInstance().prefs.getString("DATA_PROMO_URL", "");
                break;
            case TOP_LIST:
                loadTopList();
                break;
            case TOP_WALLPAPER:
                loadTopWallpaper();
                break;
            case MAX_INTERSTITIAL_ALLOW:
                maxInterstitial = PrefStore.getInstance().prefs.getInt("MAX_INTERSTITIAL_ALLOW", 0);
                break;
            case YOUTUBE_ID:
                break;
            case MIN_RAM:
                break;
            case IS_SHOW_BANNER:
                break;
            case IS_SHOW_NATIVE:
                break;
            case IN_TEST:
                if (AppSettings.getInstance() != null) {
                    String rawString = PrefStore.getInstance().prefs.getString("IN_TEST", "");
                    // IN_TEST holds semicolon-separated tags; each part equal, ignoring case, to
                    // the version tag hard-coded here and logged as app_version turns off the
                    // native and banner flags and sets the interstitial cap to 0.
                    String[] splits = rawString.split(";");
                    for (String s : splits) {
                        if (s.equalsIgnoreCase("85_world.85")) {
                            SharedPreferences.Editor nativeEditor = PrefStore.getInstance().prefs.edit();
                            nativeEditor.putBoolean("IS_SHOW_NATIVE", false);
                            // commit() writes at once, so the re-read below sees the new 0.
                            nativeEditor.commit();
                            SharedPreferences.Editor bannerEditor = PrefStore.getInstance().prefs.edit();
                            bannerEditor.putBoolean("IS_SHOW_BANNER", false);
                            bannerEditor.commit();
                            SharedPreferences.Editor interstitialEditor = PrefStore.getInstance().prefs.edit();
                            interstitialEditor.putInt("MAX_INTERSTITIAL_ALLOW", 0);
                            interstitialEditor.commit();
                            // Nested call: maxInterstitial becomes 0 and listeners get
                            // MAX_INTERSTITIAL_ALLOW before IN_TEST; a tag listed twice repeats
                            // all the writes.
                            AppSettings.getInstance().applySettingChange(SettingKey.MAX_INTERSTITIAL_ALLOW);
                        }
                    }
                }
                break;
            case OPEN_COUNT:
                break;
        }
        if (settingListeners != null) {
            for (SettingListener listener : settingListeners) {
                if (listener != null) {
                    listener.onSettingChanged(key);
                }
            }
        }
    }

    /**
     * The strength is the constant 0.8, above the 0.05 cutoff, so accelerate follows the
     * ACCELARAMETTER preference.
     */
    public final void updateAccelerate() {
        accelerationStrength = MathUtils.clamp(0.8f, 0.0f, 1.0f);
        if (accelerationStrength < 0.05f) {
            accelerate = false;
        } else {
            accelerate = PrefStore.getInstance().getBoolean("ACCELARAMETTER", false);
        }
    }

    public final void loadBolide() {
        // Must be set before the next line, which uses it as the default when pref_key_bolide was
        // never written.
        ThemeDefaults.bolide = PrefStore.getInstance().getBoolean("IS_USE_BOLIDE", false);
        bolide = PrefStore.getInstance().prefs.getBoolean("pref_key_bolide", ThemeDefaults.bolide);
    }

    public final void loadEnergy() {
        // Stored as a string; a value that isn't numeric makes Integer.parseInt throw
        // NumberFormatException. 0 → 30, 2 → 60, and 1 or any other number → 40.
        int energyLevel = Integer.parseInt(PrefStore.getInstance().getString("ENERGY", "1"));
        switch (energyLevel) {
            case 0:
                energySpeed = 30.0f;
                break;
            case 1:
                energySpeed = 40.0f;
                break;
            case 2:
                energySpeed = 60.0f;
                break;
            default:
                energySpeed = 40.0f;
                break;
        }
    }

    public final void loadGalaxy() {
        // As for the bolide, GALAXY_EFFECT is the default for pref_key_galaxy.
        ThemeDefaults.galaxy = PrefStore.getInstance().getBoolean("GALAXY_EFFECT", false);
        galaxy = PrefStore.getInstance().prefs.getBoolean("pref_key_galaxy", ThemeDefaults.galaxy);
    }

    public final void loadMirror() {
        // Turned on, the mirror amount is 0.7; turned off, it is 0.
        showMirror = PrefStore.getInstance().getBoolean("SHOWMIRROR", false);
        if (showMirror) {
            mirrorAmount = MathUtils.clamp(0.7f, 0.0f, 1.0f);
        } else {
            mirrorAmount = 0.0f;
        }
    }

    public final void loadTopList() {
        // The default ";" splits to an empty array, which leaves the list empty.
        topListRaw = PrefStore.getInstance().getString("TOP_LIST", ";");
        // Cleared first so a reload replaces the entries instead of adding to them.
        topList.clear();
        for (String s : topListRaw.split(";")) {
            // Drops the empty parts that leading or doubled separators leave; "a;;b" gives two
            // entries.
            if (!s.equalsIgnoreCase("")) {
                topList.add(new WallpaperInfo(s));
            }
        }
    }

    public final void loadTopWallpaper() {
        // Same parsing as loadTopList, but each part becomes a NameHolder.
        topWallpaperRaw = PrefStore.getInstance().getString("TOP_WALLPAPER", ";");
        topWallpapers.clear();
        for (String s : topWallpaperRaw.split(";")) {
            if (!s.equalsIgnoreCase("")) {
                topWallpapers.add(new NameHolder(s));
            }
        }
    }

    /**
     * Get the chosen touch effect name.
     *
     * @return The effect name.
     */
    public String getTouchEffect() {
        // Read from the preferences on every call with default "Star"; no field caches it, which
        // is why the TOUCHEFFECT case stores nothing.
        return PrefStore.getInstance().getString("TOUCHEFFECT", "Star");
    }
}
