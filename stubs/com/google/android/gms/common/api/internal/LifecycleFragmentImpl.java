// Stand-in for GMS's LifecycleFragmentImpl: an empty platform fragment, cached per activity.
package d.d.b.c.c.l.e;

import android.app.Activity;
import android.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class b0 extends Fragment implements LifecycleFragment {
    public static final Map<Activity, WeakReference<b0>> e = new WeakHashMap<>();

    @Override
    public <T> T f(String name, Class<T> type) {
        return null;
    }
}
