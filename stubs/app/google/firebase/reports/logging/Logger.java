// Stand-in for a Firebase reports logger.
package app.google.firebase.reports.logging;

import android.util.Log;

public class Logger {
    public void log(String message) {
        Log.d("Logger", message);
    }
}
