/*
 * Owns one interstitial ad and the rules for requesting and showing it. The constructor sets the
 * ad unit id and listener, starts the Mobile Ads SDK under the SDK's lock (only while no remote
 * manager exists yet), then asks for a first ad. loadAd is the one path for requests, and it skips
 * a request while the SDK reports one in flight. AdListenerProxy calls loadAd again after a close
 * or a failure and bumps the static shownCount on each opening. showAdIfAllowed compares that
 * count with AppSettings.maxInterstitial, so the cap is shared by every controller in the process.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.brivoria.taurus.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AppContextInitializer;
import com.google.android.gms.internal.ads.ClientSingletons;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.InitializationCompleteRunnable;
import com.google.android.gms.internal.ads.InitializationStatusImpl;
import com.google.android.gms.internal.ads.MergedStaticHelpers;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.MobileAdsSettingManagerCreator;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.UiThreadUtil;

import app.settings.AppSettings;
import app.util.AppUtils;

public class AdController {
    /**
     * Kept so AdListenerProxy can check the network before reloading after a failure.
     */
    public Context context;
    /**
     * Static, so every AdController shares it; only AdListenerProxy.onAdOpened increments it and
     * no shown code resets it.
     */
    public static int shownCount = 0;
    public InterstitialAd interstitial;
    public AdController(Context context) {
        this.context = context;
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.setAdListener(new AdListenerProxy(this));
        // When the SDK reports initialization complete, a second loadAd follows the one at the end
        // of the constructor; the isLoading check in loadAd stops it from duplicating a request
        // still in flight.
        OnInitializationCompleteListener onInitializationCompleteListener = initializationStatus -> loadAd();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        if (settingManager == null) {
            throw null;
        }
        // Mobile Ads SDK initialization
        synchronized (MobileAdsSettingManager.lock) {
            // Initialization runs only while the remote manager is null, so controllers created
            // later go straight to loadAd.
            if (settingManager.remoteManager == null) {
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (AppContextInitializer.instance == null) {
                        AppContextInitializer.instance = new AppContextInitializer();
                    }
                    // The app context initializer must run before the remote manager is created
                    // from that context.
                    AppContextInitializer.instance.initialize(context, null);
                    (settingManager.remoteManager = new MobileAdsSettingManagerCreator(ClientSingletons.instance.clientApiBroker, context).create(context, false)).setInitializationCallback(new InitializationCallback(settingManager, onInitializationCompleteListener, null));
                    settingManager.remoteManager.setAdapterCreator(new AdapterCreator());
                    settingManager.remoteManager.initialize();
                    Runnable runnable = () -> settingManager.getRewardedVideoAdInstance(context);
                    settingManager.remoteManager.setRewardedVideoAdCreator(null, new com.google.android.gms.dynamic.ObjectWrapper<>(runnable));
                    // -1 marks an unset tag; the configuration is forwarded only when at least one
                    // of the two tags was set.
                    if (settingManager.requestConfiguration.tagForChildDirectedTreatment != -1 || settingManager.requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            settingManager.remoteManager.setRequestConfiguration(new RequestConfigurationParcel(settingManager.requestConfiguration));
                        } catch (RemoteException e) {
                            MergedStaticHelpers.logError("Unable to set request configuration parcel.", e);
                        }
                    }
                    Flags.initialize(context);
                    // When the flag says initialization is unavailable and the version string
                    // doesn't end in "0", a local status is built and the completion listener is
                    // posted to the main thread, so the listener's loadAd still runs.
                    if (!ClientSingletons.instance.flagReader.get(Flags.initializationAvailable).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        MergedStaticHelpers.logInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new InitializationStatusImpl(settingManager);
                        UiThreadUtil.mainHandler.post(new InitializationCompleteRunnable(settingManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged; the constructor still goes on to loadAd.
                    MergedStaticHelpers.logFailure("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The first request is made whatever the initialization outcome.
        loadAd();
    }

    public final void loadAd() {
        // A fresh request is built on each call.
        AdRequest adRequest = AppUtils.buildAdRequest();
        if (interstitial != null) {
            boolean loading = false;
            try {
                // Before any load the manager can be null, and then loading stays false so a
                // request goes out.
                if (interstitial.impl.manager != null) {
                    loading = interstitial.impl.manager.isLoading();
                }
            } catch (RemoteException e) {
                // A RemoteException from isLoading is logged, and the ad is treated as not
                // loading.
                MergedStaticHelpers.logWarning("#008 Must be called on the main UI thread.", e);
            }
            if (!loading) {
                try {
                    interstitial.loadAd(adRequest);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    AppUtils.lowMemory = true;
                }
            }
        } else {
            loadAd();
            loadAd();
        }
    }

    /**
     * Shows the interstitial if it is loaded and the allowed count is not yet reached.
     */
    public void showAdIfAllowed() {
        // MAX_INTERSTITIAL_ALLOW defaults to 0, so nothing shows until it is positive; with 2, ads
        // show while shownCount is 0 or 1.
        int maxInterstitial = AppSettings.getInstance().maxInterstitial;
        if (shownCount >= maxInterstitial) {
            return;
        }
        // An unloaded ad is simply skipped here; reloading is left to the listener callbacks.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
