// Stand-in for GMS's SupportLifecycleFragmentImpl: an empty androidx fragment, cached per activity.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class SupportLifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    public static final Map<FragmentActivity, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    @Override
    public <T> T getCallbackOrNull(String name, Class<T> type) {
        // Always null in this stub; GMS returns the callback registered under that name.
        return null;
    }
}
