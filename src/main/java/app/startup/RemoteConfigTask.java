/*
 * Sets up Firebase Remote Config and applies its values to the app's stores. doInBackground
 * subscribes to a messaging topic, sets a 600-second minimum fetch interval, and loads defaults
 * from the remote_config_defaults XML resource into the defaults cache. When a network is
 * available, it also chains fetch and activate and adds a main-thread completion listener tied to
 * the activity's lifecycle. After a successful activation, applyRemoteConfig copies each remote
 * key into PrefStore, static fields on ThemeDefaults and AppUtils, and AppSettings change notices,
 * then starts a picture download or asks the activity to fetch pictures.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.internal.ads.MergedStaticHelpers;
import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.SubscribeToTopicContinuation;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.DefaultsStoredContinuation;
import com.google.firebase.remoteconfig.FetchDoneContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.brivoria.taurus.R;
import com.brivoria.waterfall.Activity.MainActivity;

import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;
import app.util.ThemeDefaults;
import app.callbacks.Stamped;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Fetches the remote config and applies its values
 */
public class RemoteConfigTask
        extends AsyncTask<Void, Void, Void>
{
    /**
     * applyRemoteConfig casts this to MainActivity, so the object passed in must be one.
     */
    public Stamped listener;
    /**
     * Held weakly, so get() gives null once the context is collected. doInBackground casts the
     * referent to Activity.
     */
    public WeakReference<Context> contextRef;

    public RemoteConfigTask(final Context context, final Stamped listener)
    {
        this.listener = listener;
        contextRef = new WeakReference<>(context);
    }

    /**
     * Stores the fetched remote values
     */
    public final void applyRemoteConfig()
    {
        // Runs on the main thread from the completion listener. URL values are stored trimmed and
        // only when they are not blank, so "  " trims to empty and is skipped, and the URL stored
        // earlier stays.
        final String data_uri = FirebaseRemoteConfig.getInstance().getString("external_data_url");
        if(!data_uri.trim().equals(""))
        {
            PrefStore.getInstance().putString("DATA_URL", data_uri.trim());
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.DATA_URL);
        }
        final String privacy_uri = FirebaseRemoteConfig.getInstance().getString("privacy_url");
        if(!privacy_uri.trim().equals(""))
        {
            PrefStore.getInstance().putString("PRIVACY_URL", privacy_uri.trim());
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.PRIVACY_URL);
        }
        final String promo = FirebaseRemoteConfig.getInstance().getString("promo_data_url");
        if(!promo.trim().equals(""))
        {
            PrefStore.getInstance().putString("DATA_PROMO_URL", promo.trim());
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.DATA_PROMO_URL);
        }

        // Each flag is written both to a static field for in-memory readers and to PrefStore for
        // later runs. getBoolean yields false for a key with no remote or default value.
        ThemeDefaults.useGalaxy = FirebaseRemoteConfig.getInstance().getBoolean("isUseGalaxy");
        PrefStore.getInstance().putBoolean("GALAXY_EFFECT", ThemeDefaults.useGalaxy);
        ThemeDefaults.useCloud = FirebaseRemoteConfig.getInstance().getBoolean("isUseCloud");
        PrefStore.getInstance().putBoolean("CLOUD", ThemeDefaults.useCloud);
        ThemeDefaults.useBolide = FirebaseRemoteConfig.getInstance().getBoolean("isUseBolide");
        PrefStore.getInstance().putBoolean("IS_USE_BOLIDE", ThemeDefaults.useBolide);

        ThemeDefaults.particleDefault = FirebaseRemoteConfig.getInstance().getBoolean("defaultParticle");
        // These keys go through the SharedPreferences editor with commit, which writes
        // synchronously before the matching applySettingChange runs.
        SharedPreferences.Editor particleEditor = PrefStore.getInstance().prefs.edit();
        particleEditor.putBoolean("pref_key_particle", ThemeDefaults.particleDefault);
        particleEditor.commit();
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.PARTICLE);
        ThemeDefaults.butterfliesDefault = FirebaseRemoteConfig.getInstance().getBoolean("defaultbutterflies");
        SharedPreferences.Editor butterfliesEditor = PrefStore.getInstance().prefs.edit();
        butterfliesEditor.putBoolean("pref_key_buf", ThemeDefaults.butterfliesDefault);
        butterfliesEditor.commit();
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.BUTTERFLIES);

        // One remote flag sets all three water fields. The touch preference, however, is written
        // as false whatever that flag holds.
        ThemeDefaults.waterEnabled = FirebaseRemoteConfig.getInstance().getBoolean("is_enable_water");
        ThemeDefaults.waterEffectEnabled = ThemeDefaults.waterEnabled;
        ThemeDefaults.waterTouchEnabled = ThemeDefaults.waterEnabled;
        SharedPreferences.Editor waterEditor = PrefStore.getInstance().prefs.edit();
        waterEditor.putBoolean("pref_key_water_in_touch", false);
        waterEditor.commit();
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.WATERINTOUCH);

        // Rain and mirror are reset to false on every successful activation, no matter what the
        // remote config contains.
        PrefStore.getInstance().putBoolean("RAIN", false);
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.RAIN);

        PrefStore.getInstance().putBoolean("SHOWMIRROR", false);
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.SHOWMIRROR);

        // Each of these values is kept in a static field and mirrored into PrefStore under its own
        // key, so in-memory and stored readers see the same value.
        AppUtils.adsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("unlock_feature");
        PrefStore.getInstance().putBoolean("FULL", AppUtils.adsEnabled);
        AppUtils.forceSnow = FirebaseRemoteConfig.getInstance().getBoolean("usesnow");
        PrefStore.getInstance().putBoolean("FORCE_SNOW", AppUtils.forceSnow);
        AppUtils.optimizeAds = FirebaseRemoteConfig.getInstance().getBoolean("com_brivoria_optimize_ads");
        PrefStore.getInstance().putBoolean("OPTIMIZE_ADS", AppUtils.optimizeAds);
        ThemeDefaults.useFirework = FirebaseRemoteConfig.getInstance().getBoolean("defaultUseFireWork");
        PrefStore.getInstance().putBoolean("pref_key_firework", ThemeDefaults.useFirework);
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.FIREWORK);

        try
        {
            // A missing or non-numeric value falls back to 1000, so the index is never left unset.
            AppUtils.nativeAdsIndex = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("com_brivoria_native_ads_index"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Because the catch takes any Exception and not just NumberFormatException, any
            // failure while reading or parsing leads to this fallback.
            AppUtils.nativeAdsIndex = 1000;
        }

        // Unlike the URL keys, these strings are not trimmed, and only an exactly empty value is
        // skipped. Text made only of whitespace is stored as it is.
        final String top_list = FirebaseRemoteConfig.getInstance().getString("top_list");
        if(!top_list.equals(""))
        {
            PrefStore.getInstance().putString("TOP_LIST", top_list);
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.TOP_LIST);
        }

        final String top_wallpaper = FirebaseRemoteConfig.getInstance().getString("hot_wallpaper_item");
        if(!top_wallpaper.equals(""))
        {
            PrefStore.getInstance().putString("TOP_WALLPAPER", top_wallpaper);
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.TOP_WALLPAPER);
        }

        // Comparing to the empty string with equalsIgnoreCase works the same as equals, so only a
        // literally empty value skips parsing.
        final String max_interstitial = FirebaseRemoteConfig.getInstance().getString("max_interstitial");
        if(!max_interstitial.equalsIgnoreCase(""))
        {
            // A non-numeric value is skipped, so the stored cap stays as it was.
            try
            {
                // parseInt accepts a leading sign and no range check follows, so "-1" would be
                // stored as -1.
                final int max_int = Integer.parseInt(max_interstitial);
                PrefStore.getInstance().putInt("MAX_INTERSTITIAL_ALLOW", max_int);
                AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.MAX_INTERSTITIAL_ALLOW);
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
            }
        }


        final String youtube_id = FirebaseRemoteConfig.getInstance().getString("youtube_id");
        // Stored without any check, so an empty remote value replaces an earlier ID with an empty
        // string.
        PrefStore.getInstance().putString("YOUTUBE_ID", youtube_id);

        final String min_ram = FirebaseRemoteConfig.getInstance().getString("min_ram");
        if(!min_ram.equalsIgnoreCase(""))
        {
            try
            {
                final int min_ram_value = Integer.parseInt(min_ram);
                // Parsed by the same rules as max_interstitial, but no AppSettings notice follows.
                // Only later reads of PrefStore see the new value.
                PrefStore.getInstance().putInt("MIN_RAM", min_ram_value);
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        boolean is_show_Banner = FirebaseRemoteConfig.getInstance().getBoolean("is_show_Banner");
        PrefStore.getInstance().putBoolean("IS_SHOW_BANNER", is_show_Banner);

        boolean is_show_native = FirebaseRemoteConfig.getInstance().getBoolean("is_show_native");
        PrefStore.getInstance().putBoolean("IS_SHOW_NATIVE", is_show_native);

        final String inTest = FirebaseRemoteConfig.getInstance().getString("in_testing");
        // Stored even when empty, and then announced through IN_TEST.
        PrefStore.getInstance().putString("IN_TEST", inTest);
        AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.IN_TEST);

        // Any Stamped that is not a MainActivity fails this cast, which stops the rest of the
        // method.
        final MainActivity activity = (MainActivity) listener;
        // Download the picture pack while few pictures exist and the network is up
        if(AppUtils.pictureCount < 10 && AppUtils.isNetworkAvailable(activity))
        {
            // With fewer than 10 pictures and a network, for example 9 pictures while online, a
            // DownloadTask fetches dataUrl into picture.zip inside pictureDir.
            new DownloadTask(activity, AppSettings.getInstance().dataUrl, AppUtils.pictureDir + "picture.zip", true, false, activity).execute(new Void[0]);
        }
        else
        {
            // With 10 or more pictures, or with no network, the activity's own downloadPictures
            // runs instead.
            activity.downloadPictures();
        }

        // Reads back the value just stored from is_show_Banner. When that value is false, the
        // banner container is hidden, provided it exists.
        if(!PrefStore.getInstance().getBoolean("IS_SHOW_BANNER", false))
        {
            if (activity.adContainer != null)
                activity.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(final Void... params)
    {
        FirebaseMessaging messaging;
        // The messaging instance is looked up while holding the FirebaseMessaging class monitor.
        synchronized(FirebaseMessaging.class)
        {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Subscribe to the messaging topic
        messaging.topicsSubscriberTask.onSuccessTask(new SubscribeToTopicContinuation("news_topic"));
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // The guard below rejects negative numbers, so any value set here must be zero or more.
        long cacheExpiration = 600;
        if(cacheExpiration < 0L)
        {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + cacheExpiration
                    + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = cacheExpiration;
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        MergedStaticHelpers.call(remoteConfig.executor, new SetConfigSettingsCallable(remoteConfig, configSettings));

        // Read the in-app defaults from the XML resource
        final Context context = remoteConfig.context;
        // Collects the defaults from the XML. Each entry element contributes its key text and its
        // value text, and an entry missing either one is logged and dropped.
        final HashMap<String, String> defaults = new HashMap<>();
        try
        {
            Resources resources = context.getResources();
            if(resources == null)
            {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            }
            else
            {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // tagName holds the currently open tag, so TEXT events know whether they carry a
                // key or a value. Every end tag clears it.
                String tagName = null;
                String key = null;
                String value = null;
                // For an entry whose key is "a" and whose value is "b", the key start tag sets
                // tagName and its text sets key to "a". The key end tag clears tagName, and the
                // value is read the same way. The entry end tag then puts a to b and clears both
                // for the next entry.
                for(; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next())
                {
                    if(eventType == XmlPullParser.START_TAG)
                    {
                        tagName = xml.getName();
                    }
                    else if(eventType == XmlPullParser.END_TAG)
                    {
                        if(xml.getName().equals("entry"))
                        {
                            if(key != null && value != null)
                            {
                                defaults.put(key, value);
                            }
                            else
                            {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Cleared after each entry, so a leftover value from one entry cannot
                            // pair with the next entry's key.
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    }
                    else if(eventType == XmlPullParser.TEXT && tagName != null)
                    {
                        // Text inside any tag other than key or value only logs a warning and
                        // changes nothing.
                        if(tagName.equals("key"))
                        {
                            key = xml.getText();
                        }
                        else if(tagName.equals("value"))
                        {
                            value = xml.getText();
                        }
                        else
                        {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
                xml.close();
            }
        }
        catch(XmlPullParserException | IOException e)
        {
            // A parse error keeps the entries collected before it, and those entries are still
            // stored below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        ConfigContainer defaultConfigs = null;
        try
        {
            ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
            containerBuilder.builderConfigsJson = new JSONObject(defaults);
            defaultConfigs = containerBuilder.build();
        }
        catch(JSONException e)
        {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }
        // defaultConfigs stays null only when building from the JSON failed, and in that case the
        // defaults cache is left as it was.
        if(defaultConfigs != null)
        {
            remoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(DefaultsStoredContinuation.INSTANCE);
        }

        // With no network, no fetch is tried and applyRemoteConfig never runs, so the stored
        // values stay as they were.
        if(AppUtils.isNetworkAvailable(contextRef.get()))
        {
            // Fetch and activate the remote values
            final ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            final long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // In developer mode the interval is 0. Otherwise the stored minimum interval, or the
            // library default, decides whether the cached configs are reused.
            final long fetchInterval = !fetchHandler.frcMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false) ? minimumFetchInterval : 0L;
            // The chain reads the cached fetched configs, fetches if they are expired and not
            // throttled, runs FetchDoneContinuation, and then activates on the remote config
            // executor. A failure at any step makes the final task unsuccessful.
            final Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, cachedTask -> ConfigFetchHandler.fetchIfCacheExpiredAndNotThrottled(fetchHandler, fetchInterval, cachedTask))
                    .onSuccessTask(FetchDoneContinuation.INSTANCE)
                    .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
            // The context must be an Activity. A reference that has been collected gives null
            // here, and the null check below then rejects it.
            final Activity activity = (Activity) contextRef.get();
            final OnCompleteListener completeListener = task ->
            {
                // An unsuccessful task is ignored without any log, which leaves the earlier stored
                // values in place.
                if(task.isSuccessful())
                {
                    // Apply the fetched and activated values
                    applyRemoteConfig();
                }
            };
            final TaskImpl taskImpl = (TaskImpl) fetchTask;
            final CompletionListener completionListener = new CompletionListener<>(TaskExecutors.MAIN_THREAD, completeListener);
            // The listener is placed on the task's listener list to run on the main-thread
            // executor.
            taskImpl.listeners.add(completionListener);

            // Tie the completion listener to the activity's lifecycle
            com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "Activity must not be null");
            LifecycleFragment lifecycleFragment;
            // Finds or creates a headless lifecycle fragment for the activity. A FragmentActivity
            // uses its support fragment manager, and any other activity uses the platform fragment
            // manager.
            if(activity instanceof FragmentActivity)
            {
                final FragmentActivity fragmentActivity = (FragmentActivity) activity;
                final WeakReference<SupportLifecycleFragmentImpl> reference = SupportLifecycleFragmentImpl.fragmentsByActivity.get(fragmentActivity);
                // A cached weak reference is reused while it is still alive. Otherwise the
                // fragment is looked up by tag, and a missing or removing one is replaced by a new
                // fragment. The new fragment is added with commitAllowingStateLoss, so adding it
                // does not throw after the activity's state is saved.
                if(reference == null || (lifecycleFragment = reference.get()) == null)
                {
                    SupportLifecycleFragmentImpl supportFragment;
                    try
                    {
                        supportFragment = (SupportLifecycleFragmentImpl) fragmentActivity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                        lifecycleFragment = supportFragment;
                    }
                    catch(ClassCastException e)
                    {
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                                e);
                    }
                    if(lifecycleFragment == null || supportFragment.isRemoving())
                    {
                        supportFragment = new SupportLifecycleFragmentImpl();
                        lifecycleFragment = supportFragment;
                        fragmentActivity.getSupportFragmentManager().beginTransaction().add(supportFragment, "SupportLifecycleFragmentImpl").commitAllowingStateLoss();
                    }
                    // Cached even when found by tag, so the next lookup for this activity skips
                    // the fragment manager.
                    SupportLifecycleFragmentImpl.fragmentsByActivity.put(fragmentActivity, new WeakReference<>(supportFragment));
                }
            }
            else
            {
                final WeakReference<LifecycleFragmentImpl> reference = LifecycleFragmentImpl.fragmentsByActivity.get(activity);
                if(reference == null || (lifecycleFragment = reference.get()) == null)
                {
                    LifecycleFragmentImpl platformFragment;
                    try
                    {
                        platformFragment = (LifecycleFragmentImpl) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                        lifecycleFragment = platformFragment;
                    }
                    catch(ClassCastException e)
                    {
                        throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl",
                                e);
                    }
                    if(lifecycleFragment == null || platformFragment.isRemoving())
                    {
                        platformFragment = new LifecycleFragmentImpl();
                        lifecycleFragment = platformFragment;
                        activity.getFragmentManager().beginTransaction().add(platformFragment, "LifecycleFragmentImpl")
                                .commitAllowingStateLoss();
                    }
                    // Cached per activity in the same way as the support branch above.
                    LifecycleFragmentImpl.fragmentsByActivity.put(activity, new WeakReference<>(platformFragment));
                }
            }
            // Reuses a stop callback already registered on the fragment, or else makes a new one.
            // Its listener list is shared, which is why it is locked while adding.
            TaskImpl.TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
            if(stopCallback == null)
            {
                stopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
            }
            synchronized(stopCallback.listeners)
            {
                // Held weakly, so the stop callback does not keep the completion listener alive.
                stopCallback.listeners.add(new WeakReference(completionListener));
            }
            // Called last, after the listener is on both the task and the stop callback.
            taskImpl.flushListeners();
        }

        // Returns at once. The remote values arrive later on the main thread through the
        // completion listener.
        return null;
    }

    @Override
    protected void onProgressUpdate(final Void... values)
    {
        super.onProgressUpdate(values);
    }

    /**
     * Does nothing, so the end of this task says nothing about whether remote values have been
     * applied.
     */
    @Override
    protected void onPostExecute(final Void result)
    {
    }
}
