// Stand-in for the support-v4 PreferenceFragment port: an androidx Fragment showing an android.preference screen.
package ext.preference.compat.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Builds a PreferenceManager through its hidden constructor by reflection in onCreate, shows it in
 * a plain ListView made in onCreateView, and binds the manager's screen to that list in
 * onActivityCreated when initialized is set, or on handler message 1.
 */
public abstract class BasePreferenceFragment extends Fragment {

    public PreferenceManager pm;
    /** The preferences are set on pm. */
    public boolean initialized;
    /** The list view exists, so the preferences can be bound to it. */
    public boolean pendingRefresh;
    public ListView listView;
    /** Message 1 binds the preferences to the list. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                bindPreferences();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The PreferenceManager(Activity, int) constructor is hidden.
            Constructor<PreferenceManager> c = PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
            c.setAccessible(true);
            pm = c.newInstance(getActivity(), 100);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        onCreatePreferences(savedInstanceState);
    }

    public void onCreatePreferences(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (initialized) {
            bindPreferences();
        }
        pendingRefresh = true;
    }

    @Override
    public void onDestroyView() {
        listView = null;
        handler.removeMessages(1);
        super.onDestroyView();
    }

    public void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null && listView != null) {
            screen.bind(listView);
        }
    }

    public PreferenceScreen getPreferenceScreen() {
        try {
            Method m = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen");
            m.setAccessible(true);
            return (PreferenceScreen) m.invoke(pm);
        } catch (Exception e) {
            return null;
        }
    }

    public Preference findPreference(CharSequence key) {
        return pm == null ? null : pm.findPreference(key);
    }
}
