// Stand-in for the Mobile Ads IAdManager interface.
package com.google.android.gms.internal.ads;

public interface IAdManager {
    boolean isLoading();
}
