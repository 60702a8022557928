// Stand-in for the Mobile Ads AdSize (adaptive banner size).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public AdSize(int width) {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
