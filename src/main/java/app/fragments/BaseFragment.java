/*
 * Base for these fragments: keeps the Context received in onAttach and gives subclasses the shared
 * AppSettings and PrefStore singletons.
 */
package app.fragments;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.prefs.PrefStore;
import app.settings.AppSettings;

public abstract class BaseFragment extends Fragment {

    public Context context;
    public boolean initialized = false;
    public final AppSettings settings = AppSettings.getInstance();
    public final PrefStore prefs = PrefStore.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /** Show toast message for certain time */
    public void showToast(final String msg) {
        // The toast is cancelled after 1000 ms. Handler() binds to the calling thread's looper, so
        // call this from a looper thread such as the main thread.
        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 1000);
    }
}
