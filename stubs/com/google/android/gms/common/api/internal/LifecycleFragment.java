// Stand-in for GMS's LifecycleFragment.
package com.google.android.gms.common.api.internal;

public interface LifecycleFragment {
    <T> T getCallbackOrNull(String name, Class<T> type);
}
