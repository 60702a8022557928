/*
 * Wraps the app's default SharedPreferences behind one lazily created shared instance, offering
 * typed reads with defaults and typed writes. The preferences are fetched once, in the
 * constructor, from the application context, so that context must be set before the first
 * getInstance call.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivoria.waterfall.BrivoriaApplication;

/**
 * Singleton access to the default SharedPreferences.
 */
public class PrefStore {
    public static PrefStore _instance = null;
    public SharedPreferences prefs;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static PrefStore getInstance() {
        if (_instance == null) {
            _instance = new PrefStore();
        }
        return _instance;
    }

    public PrefStore() {
        prefs = PreferenceManager.getDefaultSharedPreferences(BrivoriaApplication.appContext);
    }

    /**
     * Returns defaultValue when the key has no stored value.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Each put opens its own editor and commits synchronously, so the value is stored before the
     * method returns.
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(key, value);
        e.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor e = prefs.edit();
        e.putInt(key, value);
        e.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor e = prefs.edit();
        e.putString(key, value);
        e.commit();
    }
}
