// Stand-in for the Mobile Ads OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

import com.google.android.gms.internal.ads.InitializationStatusImpl;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatusImpl status);
}
