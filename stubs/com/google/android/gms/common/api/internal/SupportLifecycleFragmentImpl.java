// Stand-in for GMS's SupportLifecycleFragmentImpl: an empty androidx fragment, cached per activity.
package d.d.b.c.c.l.e;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class d0 extends Fragment implements LifecycleFragment {
    public static final Map<FragmentActivity, WeakReference<d0>> Y = new WeakHashMap<>();

    @Override
    public <T> T f(String name, Class<T> type) {
        return null;
    }
}
