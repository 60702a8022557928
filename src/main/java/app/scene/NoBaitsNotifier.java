/*
 * The constructor parses a stored timestamp string, default "0", as a long.
 */
package app.scene;

import app.prefs.PrefStore;

public class NoBaitsNotifier {

    public static NoBaitsNotifier instance = null;

    public NoBaitsNotifier(){
        long lastRemind = Long.valueOf(PrefStore.getInstance().prefs.getString("NOBAITS_NOTIFY_TIMESTAMP", "0"));
    }

}
