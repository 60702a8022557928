/*
 * Settings page for the shake feature, unlocked by a rewarded video the same way as the
 * auto-change page. The stored shake count decides the state: zero or below locks the checkbox and
 * shows the watch-ads button, and AppUtils.adsEnabled unlocks it in any case. The checkbox and the
 * reward write pref_shake_count straight through the SharedPreferences editor. That value is 10000
 * when checked, 0 when unchecked and the reward amount when rewarded, and each write is followed
 * by applySettingChange(SHAKECOUNT).
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.brivoria.taurus.R;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RewardItemImpl;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;

import app.util.AppUtils;
import app.settings.AppSettings;

public class SensorFragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        RewardedVideoAdListener {

    /**
     * Created only when context is set; pause, resume, destroy and show all check context first.
     */
    public RewardedVideoAd rewardedAd;
    public CheckBox shakeCheckBox;
    public ImageButton watchAdsButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sensor_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.progressBar_sensor_video);
        shakeCheckBox = view.findViewById(R.id.cb_shake);
        shakeCheckBox.setOnCheckedChangeListener(this);

        watchAdsButton = view.findViewById(R.id.bt_watch_ads);
        watchAdsButton.setOnClickListener(this);

        if (context != null) {
            rewardedAd = MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(context);
            ((RewardedVideoAdImpl) rewardedAd).setRewardedVideoAdListener(this);
        }

        // A positive count checks the box. If the box was unchecked, this fires onCheckedChanged
        // and overwrites the stored count with 10000, so a rewarded 3 becomes 10000 the next time
        // the view is built.
        if (settings.shakeCount <= 0) {
            shakeCheckBox.setEnabled(false);
            watchAdsButton.setVisibility(View.VISIBLE);
        }
        else {
            shakeCheckBox.setEnabled(true);
            shakeCheckBox.setChecked(true);
            watchAdsButton.setVisibility(View.GONE);
        }

        // Unlocks the checkbox without checking it, so the stored count is left as it is.
        if (AppUtils.adsEnabled) {
            watchAdsButton.setVisibility(View.GONE);
            shakeCheckBox.setEnabled(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isChecked() && buttonView.getId() == R.id.cb_shake) {
            // commit() writes synchronously, so the value is stored before applySettingChange runs
            // below.
            SharedPreferences.Editor editor = prefs.prefs.edit();
            editor.putInt("pref_shake_count", 10000);
            editor.commit();
        }
        else {
            if (buttonView.getId() == R.id.cb_shake) {
                SharedPreferences.Editor editor = prefs.prefs.edit();
                editor.putInt("pref_shake_count", 0);
                editor.commit();
                // Unchecking while ads are disabled locks the box again until another reward.
                if (!AppUtils.adsEnabled) {
                    watchAdsButton.setVisibility(View.VISIBLE);
                    shakeCheckBox.setEnabled(false);
                }
            }
        }
        // Runs for any checked change, including one raised by setChecked in onViewCreated.
        settings.applySettingChange(AppSettings.SettingKey.SHAKECOUNT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_watch_ads:
                // Same load path as the auto-change page: network check, spinner, listener reset,
                // load, and lowMemory set on an out-of-memory error.
                if (AppUtils.isNetworkAvailable(context)) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (context != null) {
                        try {
                            ((RewardedVideoAdImpl) rewardedAd).setRewardedVideoAdListener(this);
                            ((RewardedVideoAdImpl) rewardedAd).loadAd(context.getString(R.string.rewarded), AppUtils.buildAdRequest());
                        }
                        catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            AppUtils.lowMemory = true;
                        }
                    }
                } else {
                    showToast(getResources().getString(R.string.internet_connection));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (context != null) ((RewardedVideoAdImpl) rewardedAd).destroy(context);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (context != null) ((RewardedVideoAdImpl) rewardedAd).pause(context);
        super.onPause();
    }

    @Override
    public void onResume() {
        if (context != null) ((RewardedVideoAdImpl) rewardedAd).resume(context);
        super.onResume();
    }

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdClosed() {}

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    @Override
    public void onRewardedVideoCompleted() {}

    @Override
    public void onRewardedVideoAdLoaded() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);

        // The spinner is hidden either way; the ad is shown only with a context and a loaded ad.
        if (context != null)
            if (((RewardedVideoAdImpl) rewardedAd).isLoaded())
                ((RewardedVideoAdImpl) rewardedAd).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load ends the wait; the watch-ads button stays for another try.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRewarded(RewardItemImpl rewardItem) {
        // The box is enabled but not checked, so the listener does not replace the reward amount.
        shakeCheckBox.setEnabled(true);

        // The reward amount becomes the shake count; an amount of 3 stores 3.
        int shakeCount = rewardItem.getAmount();
        SharedPreferences.Editor editor = prefs.prefs.edit();
        editor.putInt("pref_shake_count", shakeCount);
        editor.commit();

        settings.applySettingChange(AppSettings.SettingKey.SHAKECOUNT);
        watchAdsButton.setVisibility(View.GONE);
    }
}
