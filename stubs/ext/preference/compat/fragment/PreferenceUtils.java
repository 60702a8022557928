// Stand-in for the support-v4 PreferenceFragment port's PreferenceManagerCompat (setPreferences by reflection).
package ext.preference.compat.fragment;

import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import java.lang.reflect.Method;

public class PreferenceUtils {

    /** Makes the screen the manager's root; true when it changed. */
    public static boolean updateScreen(PreferenceManager manager, PreferenceScreen screen) {
        try {
            Method m = PreferenceManager.class.getDeclaredMethod("setPreferences", PreferenceScreen.class);
            m.setAccessible(true);
            return (Boolean) m.invoke(manager, screen);
        } catch (Exception e) {
            return false;
        }
    }
}
