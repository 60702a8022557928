package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.brivoria.taurus.R;

import d.d.b.c.a.d_2;
import d.d.b.c.a.j_2;
import d.d.b.c.a.m;
import d.d.b.c.f.a.cc2;
import d.d.b.c.f.a.df2;
import d.d.b.c.f.a.ee2;
import d.d.b.c.f.a.eh;
import d.d.b.c.f.a.hd2;
import d.d.b.c.f.a.id2;
import d.d.b.c.f.a.j9;
import d.d.b.c.f.a.jd2;
import d.d.b.c.f.a.nd2;
import d.d.b.c.f.a.o9;
import d.d.b.c.f.a.oa2;
import d.d.b.c.f.a.ol;
import d.d.b.c.f.a.pd2;
import d.d.b.c.f.a.qe2;
import d.d.b.c.f.a.ua2;
import d.d.b.c.f.a.za2;
import app.settings.AppSettings;
import app.util.AppUtils;

/**
 * Owns one interstitial and starts the Mobile Ads SDK before the first request; the cap on shows
 * comes from AppSettings.
 */
public class AdController {
    public Context context;
    /**
     * Static and never reset here, so the cap applies to the whole process lifetime and not to a
     * single controller.
     */
    public static int closeCount = 0;
    public j_2 interstitial;
    public AdController(Context context) {
        this.context = context;
        interstitial = new j_2(context);
        interstitial.d(context.getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.c(new AdListenerProxy(this));
        // The SDK calls this listener when it finishes, so a request can be made both here and at
        // the end of the constructor; loadAd skips a request while one is already loading.
        d.d.b.c.a.u.c_2 onInitializationCompleteListener = initializationStatus -> loadAd();
        hd2 instance = hd2.c();
        if (instance == null) {
            throw null;
        }
        // Mobile Ads SDK initialization
        synchronized (hd2.f) {
            if (instance.a == null) {
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (j9.b == null) {
                        j9.b = new j9();
                    }
                    j9.b.b(context, null);
                    oa2 clientApi = za2.j.b;
                    (instance.a = (cc2) new ua2(clientApi, context).b(context, false)).T2(new pd2(instance, onInitializationCompleteListener, null));
                    instance.a.b3(new o9());
                    instance.a.Y();
                    cc2 adManager = instance.a;
                    Runnable runnable = () -> instance.a(context);
                    adManager.v7(null, new com.google.android.gms.dynamic.ObjectWrapper<>(runnable));
                    // The stored request configuration is pushed only if one of its two values was
                    // changed from -1.
                    if (instance.c.a != -1 || instance.c.b != -1) {
                        m requestConfiguration = instance.c;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            instance.a.J5(new ee2(requestConfiguration));
                        } catch (RemoteException e) {
                            eh.C2("Unable to set request configuration parcel.", e);
                        }
                    }
                    df2.a(context);
                    qe2<Boolean> flag = df2.p2;
                    // When the flag is off and the status string does not end in "0", completion
                    // is posted to the listener directly instead of waiting for the SDK.
                    if (!za2.j.f.a(flag).booleanValue() && !instance.b().endsWith("0")) {
                        eh.b3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        instance.d_5 = new nd2(instance);
                        ol.b.post(new jd2(instance, onInitializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    eh.L2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Requests an ad right away as well, without waiting for initialization to finish.
        loadAd();
    }

    /**
     * Builds a fresh request each call and sends it only if the interstitial is not already
     * loading one.
     */
    public final void loadAd() {
        d_2 adRequest = AppUtils.buildAdRequest();
        if (interstitial != null) {
            id2 adManager = interstitial.a;
            boolean loading = false;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (adManager.e != null) {
                    loading = adManager.e.y();
                }
            } catch (RemoteException e) {
                eh.V2("#008 Must be called on the main UI thread.", e);
            }
            // If the loading check failed, loading stays false and a request is still sent.
            if (!loading) {
                try {
                    interstitial.b(adRequest);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    AppUtils.consentShown = true;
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
        // With the default of 0 from AppSettings, no interstitial is shown until a larger value is
        // stored under MAX_INTERSTITIAL_ALLOW.
        int maxInterstitial = AppSettings.getInstance().maxInterstitial;
        if (closeCount >= maxInterstitial) {
            return;
        }
        if (interstitial != null && interstitial.a()) {
            interstitial.f();
        }
    }
}
