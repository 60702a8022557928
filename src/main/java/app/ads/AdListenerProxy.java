/*
 * Passes interstitial events to AdController: it reloads after a close, reloads after a failure
 * only when the network is up, and counts each opening in the static shownCount that
 * showAdIfAllowed caps.
 */
package app.ads;

import app.util.AppUtils;
import com.google.android.gms.ads.AdListener;

public class AdListenerProxy extends AdListener {
    public final AdController controller;

    public AdListenerProxy(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClosed() {
        controller.loadAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (AppUtils.isNetworkAvailable(controller.context)) {
            controller.loadAd();
        }
    }

    @Override
    public void onAdOpened() {
        AdController.shownCount++;
    }
}
