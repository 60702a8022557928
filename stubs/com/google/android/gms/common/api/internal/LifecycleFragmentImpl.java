// Stand-in for GMS's LifecycleFragmentImpl: an empty platform fragment, cached per activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    public static final Map<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    @Override
    public <T> T getCallbackOrNull(String name, Class<T> type) {
        // Always null in this stub; GMS returns the callback registered under that name.
        return null;
    }
}
