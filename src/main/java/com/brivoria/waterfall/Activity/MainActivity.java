/*
 * Hosts the app's three-tab screen. It places a PagerFragment in the main view and wires three tab
 * buttons; each button highlights its own icon and label and tells the pager to turn to the
 * matching page. When memory is not flagged low, it also draws a rotating promo wallpaper behind
 * the tabs. The PagerFragment learns of this activity through onAttachFragment, which also stores
 * it as the listener that tab clicks drive. onTabSelected updates the same tab state and may show
 * an interstitial. Alongside the UI it optionally loads an adaptive banner, starts a remote config
 * task, counts app opens in shared preferences and asks Play for update info on create, on each
 * tab change and on resume.
 */
package com.brivoria.waterfall.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brivoria.taurus.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateInfoImpl;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.gms.internal.ads.MergedStaticHelpers;

import app.util.AppUtils;
import app.ads.AdController;
import app.callbacks.Flagged;
import app.callbacks.Pausable;
import app.callbacks.Stamped;
import app.callbacks.Tagged;
import app.fragments.AutoFragment;
import app.fragments.HomeFragment;
import app.fragments.PagerFragment;
import app.fragments.SensorFragment;
import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.startup.DownloadTask;
import app.startup.RemoteConfigTask;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements Tagged, Stamped, Pausable {
    /**
     * Request code passed to the Play update flow and matched in onActivityResult.
     */
    static final int REQUEST_APP_UPDATE = 5555;
    /**
     * Created in onCreate and set to null in onDestroy; onTabSelected dereferences it.
     */
    public AdController adController;
    public FrameLayout adContainer;

    /**
     * The pager placed in R.id.view_main; onResume reads the fragments held by its adapter.
     */
    public PagerFragment mainFragment;
    /**
     * Indexed by tab position 0 to 2 and filled in onCreate; updateTabUi reads icons and labels by
     * the same index.
     */
    public List<ImageView> menuIcons;
    public List<TextView> menuLabels;
    public RelativeLayout mainLayout;

    /**
     * Set to the PagerFragment in onAttachFragment; tab clicks cast it back to PagerFragment.
     */
    public Flagged fragmentListener;

    /**
     * Stays -1 until onCreate records tab 1 as the start tab.
     */
    public int selectedTab = -1;
    public AppUpdateManager appUpdateManager;

    /**
     * Non-OK results are logged only for the update request; other request codes just go to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Log the result.
        if (requestCode == REQUEST_APP_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d("hugo debug update", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppSettings.getInstance();
        // The banner is shown only when IS_SHOW_BANNER is true. The load is posted so the
        // container has been laid out and its width can size the adaptive banner.
        if (PrefStore.getInstance().prefs.getBoolean("IS_SHOW_BANNER", false)) {
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(this::loadBannerAd);
        }

        new RemoteConfigTask(this, this).execute();

        adController = new AdController(this);
        mainLayout = findViewById(R.id.layout_main);

        // The replace is committed asynchronously, which is why tab clicks run
        // executePendingTransactions before touching the pager.
        mainFragment = new PagerFragment();
        if (!mainFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.view_main, mainFragment, null);
            transaction.commit();
        }

        // Tab views, icons and labels are read in position order from parallel id arrays in
        // AppUtils.
        List<View> tabViews = new ArrayList<>();
        menuIcons = new ArrayList<>();
        menuLabels = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            tabViews.add(findViewById(AppUtils.tabViewIds[i]));
            menuIcons.add(findViewById(AppUtils.tabIconIds[i]));
            menuLabels.add(findViewById(AppUtils.tabTitleIds[i]));
        }

        // Tab i gets the view at AppUtils.tabIndices[i] and turns the pager to page tabIndices[i],
        // but selectTab highlights position i itself. tabIndex is copied per pass so each lambda
        // keeps its own value.
        for (int i = 0; i < 3; ++i) {
            int tabIndex =  i;
            View tab = tabViews.get(AppUtils.tabIndices[tabIndex]);
            tab.setOnClickListener(view -> {
                MainActivity.this.getSupportFragmentManager().executePendingTransactions();

                // fragmentListener is set in onAttachFragment() when the PagerFragment attaches; a
                // click before that would throw on null.
                MainActivity.this.selectTab(tabIndex);
                ((PagerFragment) fragmentListener).goToPage(AppUtils.tabIndices[tabIndex]);
            });
        }

        // Label positions: 1 is home, 0 the sensor screen and 2 the automatic background change.
        menuLabels.get(1).setText(getResources().getString(R.string.menu_home));
        menuLabels.get(0).setText(getResources().getString(R.string.menu_sensor));
        menuLabels.get(2).setText(getResources().getString(R.string.menu_auto_change_bg));

        // Home, position 1, starts highlighted and recorded as the selected tab.
        updateTabUi(1);
        selectedTab = 1;

        if (!AppUtils.lowMemory) {
            // Indices above 5 wrap back to 1; for example, a returned 6 loads wallpaper1.
            int promoIndex = AppUtils.updatePromoIndex(getApplicationContext());
            if (promoIndex > 5) {
                promoIndex = 1;
            }
            String jpgName = "wallpaper" + promoIndex ;

            // The picture is cached on disk only and kept out of Glide's memory cache.
            Glide.with(this)
                    .load(AppUtils.pictureDir + jpgName)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into((ImageView) findViewById(R.id.bg));
        }

        // Sets appUpdateManager, which onResume dereferences, so this has to run before the first
        // onResume.
        initAppUpdate();

        AppSettings.getInstance();
        // OPEN_COUNT defaults to 0 when absent, so the first launch stores 1; commit writes
        // synchronously.
        int nbTimeOpenApp = PrefStore.getInstance().prefs.getInt("OPEN_COUNT", 0) + 1;
        SharedPreferences.Editor editor = PrefStore.getInstance().prefs.edit();
        editor.putInt("OPEN_COUNT", nbTimeOpenApp);
        editor.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared shown counter so a new activity instance starts from zero.
        AdController.shownCount = 0;
        Glide.get(this).clearMemory();
        adController = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (selectedTab > 0) {
            if (selectedTab == 0) {
                SensorFragment sensorFragment = mainFragment.pagerAdapter.sensorFragment;
            } else if (selectedTab == 1) {
                HomeFragment homeFragment = mainFragment.pagerAdapter.homeFragment;
            } else if (selectedTab == 2) {
                AutoFragment autoChangeFragment = mainFragment.pagerAdapter.autoChangeFragment;
            }
        }

        // Each return to the activity asks Play again, so an immediate update already under way is
        // resumed by handleUpdateDownloaded.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::handleUpdateDownloaded);

        Glide.get(this).clearMemory();
    }

    /**
     * Only a PagerFragment is wired: it gets this activity as nav and becomes fragmentListener.
     * Other fragment types are ignored.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof PagerFragment) {
            PagerFragment pagerFragment = (PagerFragment) fragment;
            pagerFragment.nav = this;
            fragmentListener = pagerFragment;
        }
    }

    /**
     * Fetches the promo archive only when memory is not flagged low, promoDir holds four or fewer
     * files, and a network is available. For example, with five files present nothing is
     * downloaded. DownloadTask writes picture.zip into promoDir.
     */
    public final void downloadPictures() {
        if (AppUtils.lowMemory) {
            return;
        }

        List<String> existingPictures = AppUtils.listFileNames(AppUtils.promoDir);
        if (existingPictures.size() > 4) {
            return;
        }

        if (!AppUtils.isNetworkAvailable(this)) {
            return;
        }
        String zipFilePath = AppUtils.promoDir + "picture.zip";
        new DownloadTask(this, AppSettings.getInstance().promoUrl, zipFilePath, true, true, null).execute();
    }

    /**
     * Builds or reuses the shared AppUpdateComponent, takes an AppUpdateManager from its provider
     * and asks Play for update info. The answer is handled on the main thread by
     * handleUpdateAvailable.
     */
    public final void initAppUpdate() {
        // The update component is shared and created only once.
        AppUpdateComponent component;
        // Locked on MergedStaticHelpers.class so concurrent callers build the shared component at
        // most once.
        synchronized (MergedStaticHelpers.class) {
            if (MergedStaticHelpers.appUpdateComponent == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself as context when no application context is
                // returned.
                AppUpdateModule module = new AppUpdateModule(applicationContext == null ? this
                        : applicationContext);
                MergedStaticHelpers.checkBuilderRequirement(module, AppUpdateModule.class);
                MergedStaticHelpers.appUpdateComponent = new AppUpdateComponent(module);
            }
            component = MergedStaticHelpers.appUpdateComponent;
        }
        appUpdateManager = component.appUpdateManagerProvider.get();

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::handleUpdateAvailable);
    }

    /**
     * When currentTab is 0 to 2, exactly one position gets its active icon and text_active color.
     * Any other value, such as -1, leaves all three inactive.
     */
    public void updateTabUi(int currentTab) {
        for (int i = 0; i < 3; ++i) {
            if (i == currentTab) {
                menuIcons.get(i).setImageResource(AppUtils.activeMenuIconIds[i]);
                menuLabels.get(i).setTextColor(getResources().getColor(R.color.text_active));
            } else {
                menuIcons.get(i).setImageResource(AppUtils.menuIconIds[i]);
                menuLabels.get(i).setTextColor(getResources().getColor(R.color.text_inactive));
            }
        }
    }

    /**
     * Same state change as onTabSelected, without the interstitial or update check; tab clicks use
     * this one.
     */
    public final void selectTab(int selectedTab) {
        updateTabUi(selectedTab);
        this.selectedTab = selectedTab;
    }

    /**
     * Starts the immediate flow (type 1 in Play Core) only when availability is 2,
     * UPDATE_AVAILABLE, and Play returns an intent for that type. The outcome comes back to
     * onActivityResult under REQUEST_APP_UPDATE.
     */
    public void handleUpdateAvailable(AppUpdateInfo result) {
        if (((AppUpdateInfoImpl) result).updateAvailability == 2 && result.getUpdateIntent(AppUpdateOptions.defaultOptions(1)) != null) {
            try {
                appUpdateManager.startUpdateFlowForResult(result, 1,  this, REQUEST_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Availability 3 is Play Core's DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, so an immediate update
     * begun earlier is reopened.
     */
    public void handleUpdateDownloaded(AppUpdateInfo result) {
        if (((AppUpdateInfoImpl) result).updateAvailability == 3) {
            try {
                appUpdateManager.startUpdateFlowForResult(result, 1,  this, REQUEST_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadBannerAd() {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // The banner width in dp is the container width, or the screen width if the container is
        // still unmeasured, divided by density. For example, 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) ((adContainer.getWidth() == 0 ? AppUtils.displayMetrics.widthPixels : adContainer.getWidth()) / AppUtils.displayMetrics.density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        com.google.android.gms.ads.AdRequest adRequest = AppUtils.buildAdRequest();
        // An OutOfMemoryError here sets AppUtils.lowMemory, which the wallpaper and picture
        // download paths check.
        try {
            adView.loadAd(adRequest);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            AppUtils.lowMemory = true;
        }
    }

    /**
     * Every tab change also re-runs initAppUpdate, so Play is asked for update info again.
     */
    public void onTabSelected(int tabIndex) {
        updateTabUi(tabIndex);
        selectedTab = tabIndex;
        // The interstitial may show only on tabs 0 and 2, and only while AppUtils.optimizeAds is
        // false.
        if (!AppUtils.optimizeAds && (tabIndex == 2 || tabIndex == 0)) {
            adController.showAdIfAllowed();
        }

        initAppUpdate();
    }
}
