/*
 * Settings page for automatic background changing, where a checkbox turns the feature on and a
 * seek bar picks the interval. onViewCreated chooses a locked or an unlocked state from
 * settings.autoChangeBg, and AppUtils.adsEnabled unlocks it either way. While locked, the
 * watch-ads button loads a rewarded video, onRewardedVideoAdLoaded shows it, and onRewarded sets
 * the flag and unlocks the controls. Each control change writes through the shared PrefStore and
 * then calls settings.applySettingChange with the matching key.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivoria.taurus.R;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RewardItemImpl;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;

import app.util.AppUtils;
import app.settings.AppSettings;

public class AutoFragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        RewardedVideoAdListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Created only in onViewCreated when context is set; onPause, onResume and onDestroy check
     * context before touching it.
     */
    public RewardedVideoAd rewardedAd;
    public TextView timerText;
    public CheckBox autoCheckBox;
    public ImageButton watchAdsButton;
    public ProgressBar progressBar;
    public SeekBar timerSeekBar;

    /**
     * Example: progress 5 sets the text to "Timer: 5 " followed by the minutes string resource.
     */
    @SuppressLint("SetTextI18n")
    public final void updateTimerText(int progress) {
        timerText.setText("Timer: " + progress + " " + getResources().getString(R.string.minutes));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.auto_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.progressBar_auto_video);
        autoCheckBox = view.findViewById(R.id.cb_auto);
        autoCheckBox.setOnCheckedChangeListener(this);

        watchAdsButton = view.findViewById(R.id.bt_watch_ads);
        watchAdsButton.setOnClickListener(this);

        // context comes from onAttach, which runs before onViewCreated; if it is null, the ad is
        // never created or given this listener.
        if (context != null) {
            rewardedAd = MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(context);
            ((RewardedVideoAdImpl) rewardedAd).setRewardedVideoAdListener(this);
        }

        timerText = view.findViewById(R.id.tv_timer);
        timerSeekBar = view.findViewById(R.id.seekBar_timer);

        // Locked state: checkbox and seek bar are disabled and the button is shown, and the saved
        // timer is not restored into the seek bar.
        if (!settings.autoChangeBg) {
            autoCheckBox.setEnabled(false);
            timerSeekBar.setEnabled(false);
            watchAdsButton.setVisibility(View.VISIBLE);
        }
        else {
            autoCheckBox.setEnabled(true);
            // The checked-change listener is already registered, so if the box was unchecked this
            // fires onCheckedChanged, which writes true under the auto-change key.
            autoCheckBox.setChecked(true);
            // The saved value is restored before the seek-bar listener is attached below, so
            // loading it does not write it back.
            timerSeekBar.setProgress(settings.timerSeconds);
            timerSeekBar.setEnabled(true);
            timerSeekBar.setVisibility(View.VISIBLE);
            watchAdsButton.setVisibility(View.GONE);
        }

        // Unlocks both controls and hides the button, but leaves a previously locked checkbox
        // unchecked.
        if (AppUtils.adsEnabled) {
            timerSeekBar.setEnabled(true);
            watchAdsButton.setVisibility(View.GONE);
            autoCheckBox.setEnabled(true);
        }

        timerSeekBar.setOnSeekBarChangeListener(this);
        updateTimerText(settings.timerSeconds);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_watch_ads:
                // Without a network only a toast appears; the spinner is shown only when a load is
                // attempted.
                if (AppUtils.isNetworkAvailable(context)) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (context != null) {
                        // The listener is set again before each load, which requests the ad unit
                        // from the rewarded string resource.
                        try {
                            ((RewardedVideoAdImpl) rewardedAd).setRewardedVideoAdListener(this);
                            ((RewardedVideoAdImpl) rewardedAd).loadAd(context.getString(R.string.rewarded), AppUtils.buildAdRequest());
                        }
                        catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            // HomeFragment reads this flag to hide its guide and more buttons.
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
    public void onRewardedVideoAdLoaded() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (((RewardedVideoAdImpl) rewardedAd).isLoaded()) ((RewardedVideoAdImpl) rewardedAd).show();
    }

    @Override
    public void onRewarded(RewardItemImpl rewardItem) {
        settings.autoChangeBg = true;
        settings.applySettingChange(AppSettings.SettingKey.AUTOCHANGEBG);

        autoCheckBox.setVisibility(View.VISIBLE);
        autoCheckBox.setEnabled(true);
        // If the box was unchecked, this fires onCheckedChanged, which also writes true to the
        // auto-change preference and applies AUTOCHANGEBG a second time.
        autoCheckBox.setChecked(true);
        timerSeekBar.setEnabled(true);

        watchAdsButton.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load ends the wait; the watch-ads button stays for another try.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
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
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Clamps zero to one. setProgress(1) re-enters this method with 1 and saves it, and this
        // call then carries on with 1 too, so dragging to 0 stores 1 twice and never stores 0.
        if (progress == 0) { seekBar.setProgress(progress = 1); }

        updateTimerText(progress);

        String timerKey = getResources().getString(R.string.pref_key_timer);
        prefs.putInt(timerKey, progress);
        settings.applySettingChange(AppSettings.SettingKey.TIMER);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String autoKey = getResources().getString(R.string.pref_key_auto_change_bg);

        // Both cb_auto branches store isChecked. The second branch, reached on uncheck, also locks
        // the box when ads are disabled, so it stays unchecked until another reward.
        if (buttonView.isChecked() && buttonView.getId() == R.id.cb_auto) {
            prefs.putBoolean(autoKey, isChecked);
        } else {
            if (buttonView.getId() == R.id.cb_auto) {
                prefs.putBoolean(autoKey, isChecked);
                if (!AppUtils.adsEnabled) {
                    autoCheckBox.setEnabled(false);
                    watchAdsButton.setVisibility(View.VISIBLE);
                }
            }
        }
        settings.applySettingChange(AppSettings.SettingKey.AUTOCHANGEBG);
    }
}
