/*
 * Builds the wallpaper settings screen and turns user input into setting changes.
 * onCreatePreferences inflates the preferences XML into the current screen by reflection, sets
 * each checkbox from the AppSettings singleton, registers this fragment as listener, then drops
 * entries that the ThemeDefaults flags or low memory rule out. Each checkbox click writes the new
 * state to PrefStore and then calls applySettingChange with the matching key, always in that
 * order. Other entries swap this fragment for the themes or touch effects fragment in the
 * BrivoriaSettings activity, start the image crop activity, show the consent form or close the
 * activity.
 */
package app.settings2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.brivoria.taurus.R;
import com.brivoria.waterfall.BrivoriaApplication;
import com.brivoria.waterfall.settings.ImagePickerPreference;
import com.brivoria.waterfall.settings.BrivoriaSettings;

import ext.preference.compat.fragment.BasePreferenceFragment;
import ext.preference.compat.fragment.PreferenceUtils;
import app.settings.AppSettings;
import app.prefs.PrefStore;
import app.util.AppUtils;
import app.util.ThemeDefaults;
import app.callbacks.Refreshable;

import java.lang.reflect.Method;

/**
 * Preference fragment of the {@link BrivoriaSettings} activity that handles the preference UI elements.
 */
public class PreferencesFragment extends BasePreferenceFragment implements SeekBar.OnSeekBarChangeListener, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, Refreshable {
    /**
     * Set in onCreatePreferences and null before it runs; the custom background entry's clicks
     * open the crop activity.
     */
    public ImagePickerPreference imagePickerPreference;

    /**
     * The findPreference casts below need every key to exist in R.xml.preferences with the
     * matching type; a missing key throws a NullPointerException at the listener call.
     */
    @Override public void onCreatePreferences(Bundle savedInstanceState) {
        super.onCreatePreferences(savedInstanceState);
        // The reflective inflate below passes pm as its target, so the base onCreatePreferences
        // call must come first.
        if (pm == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        FragmentActivity activity = getActivity();
        PreferenceScreen root = getPreferenceScreen();
        PreferenceScreen preferenceScreen = null;
        try {
            // PreferenceManager.inflateFromResource is not public, so it is looked up and opened
            // by reflection; it inflates R.xml.preferences and merges the result into root. On any
            // failure the warning is logged and preferenceScreen stays null, so the fragment is
            // not marked initialized.
            Method m = PreferenceManager.class.getDeclaredMethod("inflateFromResource", Context.class, int.class, PreferenceScreen.class);
            m.setAccessible(true);
            preferenceScreen = (PreferenceScreen)m.invoke(pm, activity, R.xml.preferences, root);
        } catch (Exception e) {
            Log.w("b", "Couldn't call PreferenceManager.inflateFromResource by reflection", e);
        }

        // A refresh asked for before setup is posted only once, as message 1, and only if none is
        // already queued.
        if (PreferenceUtils.updateScreen(pm, preferenceScreen) && preferenceScreen != null) {
            initialized = true;
            if (pendingRefresh && !handler.hasMessages(1)) {
                handler.obtainMessage(1).sendToTarget();
            }
        }

        AppSettings settings = AppSettings.getInstance();

        imagePickerPreference = (ImagePickerPreference)findPreference(getString(R.string.pref_key_themes_bg_custom_imagepicker));
        imagePickerPreference.setOnPreferenceClickListener(this);

        // Checkbox states come from the AppSettings fields rather than from the preference store,
        // so the list shows the values the app currently uses.
        CheckBoxPreference showObjectPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_environment_floatage));
        showObjectPreference.setChecked(settings.showObject);
        showObjectPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference lightPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_light));
        lightPreference.setChecked(settings.light);
        lightPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference showMirrorPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_environment_reflection));
        showMirrorPreference.setChecked(settings.showMirror);
        showMirrorPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference fireworkPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_firework));
        fireworkPreference.setChecked(settings.firework);
        fireworkPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference galaxyPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_galaxy));
        galaxyPreference.setChecked(settings.galaxy);
        galaxyPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference starPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_star));
        starPreference.setChecked(settings.star);
        starPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference rainPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_environment_rain));
        rainPreference.setChecked(settings.rain);
        rainPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference waterInTouchPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_water_in_touch));
        waterInTouchPreference.setChecked(settings.waterInTouch);
        waterInTouchPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference bolidePreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_bolide));
        bolidePreference.setChecked(settings.bolide);
        bolidePreference.setOnPreferenceClickListener(this);

        CheckBoxPreference particlePreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_particle));
        particlePreference.setChecked(settings.particle);
        particlePreference.setOnPreferenceClickListener(this);

        CheckBoxPreference butterfliesPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_buf));
        butterfliesPreference.setChecked(settings.butterflies);
        butterfliesPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference cloudPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_cloud));
        cloudPreference.setChecked(settings.cloud);
        cloudPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference multitouchPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_multi_touch));
        multitouchPreference.setChecked(settings.multiTouch);
        multitouchPreference.setOnPreferenceClickListener(this);

        CheckBoxPreference gsensorPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_device_gsensor_iab));
        gsensorPreference.setChecked(settings.accelerate);
        gsensorPreference.setOnPreferenceClickListener(this);

        // The power entry is a ListPreference, so it reports through onPreferenceChange rather
        // than a click.
        Preference devicePower = findPreference(getString(R.string.pref_key_device_power));
        devicePower.setOnPreferenceChangeListener(this);

        Preference theme = findPreference(getString(R.string.pref_key_themes_bg));
        theme.setOnPreferenceClickListener(this);

        Preference gdpr = findPreference(getString(R.string.pref_key_consent));
        gdpr.setOnPreferenceClickListener(this);

        Preference preference_return = findPreference(getString(R.string.pref_key_return));
        preference_return.setOnPreferenceClickListener(this);

        Preference touch = findPreference(getString(R.string.pref_key_touch));
        touch.setOnPreferenceClickListener(this);

        // Removal happens after the listeners are set and only inside the environment category; if
        // that category is absent, every entry stays.
        PreferenceCategory environmental = (PreferenceCategory) findPreference(getResources().getString(R.string.pref_key_environment));
        if(environmental != null) {
            if (!ThemeDefaults.MIRROR_ENABLED) {
                environmental.removePreference(showMirrorPreference);
            }
            // With the feature off, the bolide entry stays listed while the setting is still on,
            // so it can be unchecked; the galaxy entry below follows the same rule.
            if (!ThemeDefaults.BOLIDE_ENABLED && !AppSettings.getInstance().bolide) {
                environmental.removePreference(bolidePreference);
            }
            if (!ThemeDefaults.RAIN_ENABLED) {
                environmental.removePreference(rainPreference);
            }
            if (!ThemeDefaults.WATER_IN_TOUCH_ENABLED) {
                environmental.removePreference(waterInTouchPreference);
            }
            if (!ThemeDefaults.CLOUD_ENABLED) {
                environmental.removePreference(cloudPreference);
            }
            if (!AppUtils.inEeaOrUnknown) {
                environmental.removePreference(gdpr);
            }
            if (!ThemeDefaults.GALAXY_ENABLED && !AppSettings.getInstance().galaxy) {
                environmental.removePreference(galaxyPreference);
            }
            // Low memory removes these five entries whatever the flags above decided, including a
            // galaxy entry that was kept because the setting is on.
            if(AppUtils.lowMemory){
                environmental.removePreference(butterfliesPreference);
                environmental.removePreference(fireworkPreference);
                environmental.removePreference(galaxyPreference);
                environmental.removePreference(lightPreference);
                environmental.removePreference(cloudPreference);
            }
        }
    }

    /**
     * Left empty, so a refresh request changes nothing on this screen.
     */
    @Override public void refresh() {
    }

    /**
     * Only the power entry is handled here. Its new value is stored under the literal key "ENERGY"
     * and set on the list by hand, because returning false tells the framework not to apply the
     * change itself.
     */
    @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference.getKey().equals(getString(R.string.pref_key_device_power))) {
            PrefStore.getInstance().putString("ENERGY", (String) newValue);
            ((ListPreference) preference).setValue((String) newValue);
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.ENERGY);
        }

        return false;
    }

    /**
     * A checkbox has already toggled when this runs, so isChecked() returns the new state. The
     * host activity must be BrivoriaSettings for the cast.
     */
    @Override public boolean onPreferenceClick(Preference preference) {
        boolean checked;
        final String key = preference.getKey();
        BrivoriaSettings settings = (BrivoriaSettings) getActivity();
        AppSettings appSettings = AppSettings.getInstance();
        PrefStore prefStore = PrefStore.getInstance();

        // The crop result comes back with request code 203 to the activity's onActivityResult, not
        // to this fragment, since the activity starts it.
        if (key.equals(getString(R.string.pref_key_themes_bg_custom_imagepicker))) {
            final CropImageOptions options = new CropImageOptions();
            options.setDefaults();
            final Intent intent = new Intent();
            intent.setClass(settings, CropImageActivity.class);
            // Image source
            final Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            settings.startActivityForResult(intent, 203);
        }

        if (key.equals(getString(R.string.pref_key_touch))) {
            // Swaps the preferences list for the touch effects list, as the theme entry does for the
            // themes list.
            settings.replaceFragment(settings.preferencesFragment, settings.touchEffectsFragment);
        }

        // Stored under the literal key "ACCELARAMETTER"; code that reads this setting back must
        // use that same spelling.
        if (key.equals(getString(R.string.pref_key_device_gsensor_iab))) {
            prefStore.putBoolean("ACCELARAMETTER", ((CheckBoxPreference)preference).isChecked());
            appSettings.applySettingChange(AppSettings.SettingKey.ACCELARAMETTER);
        }

        if (key.equals(getString(R.string.pref_key_themes_bg))) {
            settings.replaceFragment(settings.preferencesFragment, settings.themesFragment);
        }

        if (key.equals(getString(R.string.pref_key_consent))) {
            AppUtils.showConsentForm(BrivoriaApplication.appContext, this);
        }

        // If the fragment is already detached, getActivity() returns null, and the exception is
        // caught and printed instead of crashing.
        if (key.equals(getString(R.string.pref_key_return))) {
            try{
                getActivity().finish();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        // The floating object, reflection and rain states are stored under fixed literal keys,
        // while the other checkboxes use their own preference key string as the store key.
        if (key.equals(getString(R.string.pref_key_environment_floatage))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean("SHOWOBJECT", checked);
            appSettings.applySettingChange(AppSettings.SettingKey.SHOWOBJECT);
        }

        if (key.equals(getString(R.string.pref_key_light))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_light),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.SHOWLIGHT);
        }

        if (key.equals(getString(R.string.pref_key_firework))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_firework),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.FIREWORK);
        }

        if (key.equals(getString(R.string.pref_key_galaxy))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_galaxy),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.GALAXY_EFFECT);
        }

        if (key.equals(getString(R.string.pref_key_star))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_star),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.STAR);
        }

        if (key.equals(getString(R.string.pref_key_environment_reflection))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean("SHOWMIRROR", checked);
            appSettings.applySettingChange(AppSettings.SettingKey.SHOWMIRROR);
        }

        if (key.equals(getString(R.string.pref_key_environment_rain))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean("RAIN", checked);
            appSettings.applySettingChange(AppSettings.SettingKey.RAIN);
        }

        if (key.equals(getString(R.string.pref_key_water_in_touch))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_water_in_touch),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.WATERINTOUCH);
        }

        if (key.equals(getString(R.string.pref_key_bolide))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_bolide),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.BOLIDE);
        }

        if (key.equals(getString(R.string.pref_key_particle))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_particle),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.PARTICLE);
        }

        if (key.equals(getString(R.string.pref_key_buf))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_buf),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.BUTTERFLIES);
        }

        if (key.equals(getString(R.string.pref_key_cloud))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_cloud),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.CLOUD);
        }

        if (key.equals(getString(R.string.pref_key_multi_touch))) {
            checked = ((CheckBoxPreference)preference).isChecked();
            prefStore.putBoolean(getResources().getString(R.string.pref_key_multi_touch),checked);
            appSettings.applySettingChange(AppSettings.SettingKey.MULTITOUCH);
        }
        // Returning false lets the framework go on with its default click handling; the checkbox
        // has already toggled before this method runs.
        return false;
    }

    /**
     * The seek bar callbacks are empty, so SeekBar events have no effect here.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
