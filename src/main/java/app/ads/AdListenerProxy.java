package app.ads;

import app.util.AppUtils;
import d.d.b.c.a.b_2;

/**
 * Forwards ad callbacks to one controller so a request is issued again and shown interstitials are
 * counted.
 */
public class AdListenerProxy extends b_2 {
    public final AdController controller;

    public AdListenerProxy(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void b() {
        controller.loadAd();
    }

    @Override
    public void c(int errorCode) {
        if (AppUtils.isNetworkAvailable(controller.context)) {
            controller.loadAd();
        }
    }

    @Override
    public void g() {
        AdController.closeCount++;
    }
}
