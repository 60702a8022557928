// Stand-in for the Mobile Ads IAdManager interface.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdManager {
    boolean isLoading() throws RemoteException;
}
