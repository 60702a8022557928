// Stand-in for the Mobile Ads settings manager interface (IMobileAdsSettingManager): every call does nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class IMobileAdsSettingManager {
    public void setInitializationCallback(InitializationCallback listener) throws RemoteException {}

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {}

    public void initialize() throws RemoteException {}

    public void setRewardedVideoAdCreator(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> wrapped) throws RemoteException {}

    public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {}
}
