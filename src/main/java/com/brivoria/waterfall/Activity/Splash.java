/*
 * Shows the launch screen while startup work runs. It records display metrics and starts data
 * loading and asset preloading, plus a consent request when online. It then spins a loading icon
 * and starts a SplashTimer, which handles what happens when the countdown ends. Being online
 * stretches the countdown from 1 to 10 seconds. refresh restarts the countdown once consent no
 * longer waits on the user.
 */
package com.brivoria.waterfall.Activity;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentStatus;
import com.brivoria.taurus.R;

import app.util.AppUtils;
import app.ads.AdController;
import app.callbacks.Disposable;
import app.callbacks.Refreshable;
import app.callbacks.Resettable;
import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.splash.SplashTimer;
import app.startup.AssetPreloadTask;
import app.startup.ConsentRequestTask;
import app.startup.DataLoadTask;

public class Splash extends AppCompatActivity implements Refreshable, Resettable, Disposable {
    /**
     * Milliseconds handed to SplashTimer; it is read once when the timer is built, so later
     * changes do not reach it.
     */
    public int splashDuration = 1000;
    public CountDownTimer splashTimer;

    // internal status
    public boolean consentPending;
    /**
     * True while the user is in the EEA or an unknown region and consent is still UNKNOWN; only
     * refresh sets it.
     */
    public boolean isAdShown;

    public AdController adController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Display metrics are filled first, since MainActivity later divides by their density to
        // size the banner.
        getWindowManager().getDefaultDisplay().getMetrics(AppUtils.displayMetrics);

        new DataLoadTask(this, this).execute();

        // Online launches run a 10 s countdown instead of 1 s, alongside the consent request.
        if (AppUtils.isNetworkAvailable(this)) {
            splashDuration = 10000;
            new ConsentRequestTask(this).execute();
        }

        super.onCreate(savedInstanceState);

        new AssetPreloadTask(this, this).execute();

        adController = new AdController(this);

        setContentView(R.layout.splash);

        if (!AppUtils.lowMemory) {
            RotateAnimation rotate = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotate.setDuration(2000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());

            ImageView loading = findViewById(R.id.loading_icon);
            if (loading != null) {
                loading.startAnimation(rotate);
            }
        }

        // Ticks every second, and counting starts only after the layout is set.
        splashTimer = new SplashTimer(this, splashDuration, 1000);
        splashTimer.start();

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Without an ActivityManager the memory check is skipped and lowMemory keeps its current
        // value.
        if (activityManager == null) {
            return;
        }
        activityManager.getMemoryInfo(memoryInfo);
        // Integer division turns bytes into whole megabytes before widening to double; for
        // example, 314572800 bytes gives 300.0.
        double availableMegs = memoryInfo.availMem / 1048576L;

        AppSettings.getInstance();
        // Below the stored RAM threshold (default 300 MB) lowMemory is set, which suppresses
        // the spinner-dependent promo paths.
        if (availableMegs < PrefStore.getInstance().prefs.getInt("MIN_RAM", 300)) {
            AppUtils.lowMemory = true;
        }
    }

    @Override
    public void onDestroy() {
        // A splash left during its wait does not go on to MainActivity.
        splashTimer.cancel();
        super.onDestroy();
    }

    /**
     * While consent is undecided in the EEA or an unknown region, the countdown is left running as
     * is. Otherwise, non-personalized consent gets a fresh AdController, and the timer restarts
     * from its full duration.
     */
    @Override
    public void refresh() {
        if (AppUtils.inEeaOrUnknown && AppUtils.consentStatus == ConsentStatus.UNKNOWN) {
            consentPending = true;
        } else {
            consentPending = false;
            if (AppUtils.consentStatus == ConsentStatus.NON_PERSONALIZED) {
                adController = new AdController(this);
            }
            splashTimer.cancel();
            splashTimer.start();
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void dispose() {

    }
}
