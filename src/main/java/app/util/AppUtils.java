/*
 * Holds process-wide static state, such as ad and consent flags, folder paths, picture counts and
 * tab resource ids, along with small helpers for files, assets, network checks and the ad consent
 * form. The folder fields stay null until BrivoriaApplication.onCreate sets them, so the path
 * helpers and initLibraryEntries must not run before that. pictureCount is recomputed from
 * listFileNames(pictureDir) after assets are extracted.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.brivoria.taurus.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;

import app.callbacks.Refreshable;
import app.model.ThemeColors;
import app.settings.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * App-wide state and file helpers. The folders are set by BrivoriaApplication and end in "/".
 */
public class AppUtils {
    public static boolean adsEnabled;
    public static boolean lowMemory;
    public static boolean forceSnow;
    public static boolean optimizeAds;
    public static boolean inEeaOrUnknown;
    /**
     * Starts as UNKNOWN and is replaced with the user's choice when the consent form closes.
     */
    public static ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    /**
     * The listener is created inside the expression that builds the form, so it reaches the form
     * through this field; a local variable would not yet be assigned there.
     */
    private static ConsentForm consentForm;
    public static DisplayMetrics displayMetrics = new DisplayMetrics();

    public static String filesDir;
    public static String cacheDir;
    public static String pictureDir;
    public static String effectDir;
    public static String promoDir;
    public static String libsDir;
    public static String libFileName = "data2";

    public static int pictureCount;
    public static int nativeAdsIndex;
    public static int maxImageCount;

    /**
     * These arrays run in parallel and are indexed by pager position, matching MainPagerAdapter: 0
     * sensor, 1 home, 2 auto.
     */
    public static int[] tabViewIds = {R.id.tab_sensor, R.id.tab_home, R.id.tab_auto};
    public static int[] tabIconIds = {R.id.icon_sensor, R.id.icon_home, R.id.icon_auto};
    public static int[] tabTitleIds = {R.id.title_sensor, R.id.title_home, R.id.title_auto};
    public static int[] tabIndices = {0, 1, 2};
    public static int[] activeMenuIconIds = {R.drawable.ic_menu_sensor_active, R.drawable.ic_menu_home_active,
            R.drawable.ic_menu_auto_active};
    public static int[] menuIconIds = {R.drawable.ic_menu_sensor, R.drawable.ic_menu_home, R.drawable.ic_menu_auto};

    public static Iterable<ThemeColors> libraryEntries;

    public static AdRequest buildAdRequest() {
        return new AdRequest();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing connectivity service counts as offline instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean hasPicture(String name) {
        return fileExists(pictureDir + name);
    }

    /** The names of the files in dir, sorted; empty when dir is missing. */
    public static List<String> listFileNames(String dir) {
        ArrayList<String> names = new ArrayList<>();
        // listFiles returns null when dir is missing or is not a directory. Subfolders are
        // skipped, so only plain files are counted.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    names.add(f.getName());
                }
            }
        }
        // Sorting by name gives a stable order, for example "a.jpg" before "b.jpg", because
        // listFiles returns files in no set order.
        Collections.sort(names);
        return names;
    }

    public static void ensureDirectory(String dir) {
        new File(dir).mkdirs();
    }

    /** Copies every file of the asset folder into destDir, then recounts the pictures. */
    public static void extractAssets(Context context, String destDir, String assetFolder) {
        ensureDirectory(destDir);
        try {
            // list gives names relative to assetFolder, so the folder is prefixed for reading, and
            // destDir must end in "/". A failing copy stops the loop at that file, the earlier
            // copies remain, and the recount below still runs.
            for (String name : context.getAssets().list(assetFolder)) {
                copyAsset(context, assetFolder + "/" + name, destDir + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Always recounts pictureDir, whichever destDir was filled.
        pictureCount = listFileNames(pictureDir).size();
    }

    /** One library entry: the bundled "data" and "data2" assets go into libsDir. */
    public static void initLibraryEntries() {
        ThemeColors entry = new ThemeColors();
        entry.primary = "main";
        // libsDir is read at call time, so this must run after BrivoriaApplication.onCreate has
        // set it.
        entry.secondary = libsDir;
        entry.tertiary = "data";
        libraryEntries = Collections.singletonList(entry);
    }

    /** Writes the bundled asset to dir + fileName as it is shipped: a plain copy, nothing is decoded. */
    public static void writeDecodedAsset(String entryPrimary, String assetName, Context context, String dir,
            String fileName) {
        try {
            copyAsset(context, assetName, dir + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The next promo picture number, kept in the preferences; runs 1..5. */
    public static int updatePromoIndex(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Cycles through 1..5. A stored value of 0, or no value, gives 1; 4 gives 5; 5 wraps back
        // to 1.
        int index = prefs.getInt("PROMO_INDEX", 0) % 5 + 1;
        // commit() writes synchronously, so the next call reads the new value.
        prefs.edit().putInt("PROMO_INDEX", index).commit();
        return index;
    }

    /**
     * Shows the ad SDK's consent form with the privacy policy from AppSettings, offering personalised
     * and non-personalised ads. When the user has chosen, the choice is stored in ConsentInformation
     * and consentStatus, and refreshable is refreshed.
     */
    public static void showConsentForm(final Context context, final Refreshable refreshable) {
        URL privacyUrl;
        try {
            // A malformed privacy URL logs the error and returns without showing a form, and
            // refreshable is never called.
            privacyUrl = new URL(AppSettings.getInstance().privacyUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // The form can be shown only after it has loaded, and load() below starts
                        // that loading.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
                        ConsentInformation.getInstance(context).setConsentStatus(status);
                        consentStatus = status;
                        // refreshable must not be null, because it is called each time the form
                        // closes.
                        refreshable.refresh();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    private static void copyAsset(Context context, String asset, String dest) throws IOException {
        // Overwrites any existing file at dest. Both streams close even when a read or write
        // fails, and the exception passes to the caller.
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
