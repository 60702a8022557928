/*
 * Countdown that moves the splash screen on to MainActivity, leaving early once the interstitial
 * has loaded. Both paths finish the splash and show the ad, and the shared isAdShown flag keeps
 * the ad from being shown twice. While consentPending is true, neither path does anything.
 */
package app.splash;

import android.content.Intent;
import android.os.CountDownTimer;

import com.brivoria.waterfall.Activity.MainActivity;
import com.brivoria.waterfall.Activity.Splash;

public class SplashTimer extends CountDownTimer {

    public final Splash splash;
    
    public SplashTimer(Splash splash, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splash = splash;
    }

    @Override
    public void onFinish() {
        // MainActivity starts even when no ad has loaded; the ad call is skipped only if onTick
        // already marked it shown.
        if (!splash.consentPending) {
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();

            if (!splash.isAdShown) {
                splash.isAdShown = true;
                splash.adController.showAdIfAllowed();
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (splash.adController.interstitial.isLoaded() && !splash.consentPending && !splash.isAdShown) {
            splash.splashTimer.cancel();

            splash.isAdShown = true;
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();

            splash.adController.showAdIfAllowed();
        }
    }
}
