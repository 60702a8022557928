// Stand-in for the Mobile Ads OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

import d.d.b.c.f.a.nd2;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(nd2 status);
}
