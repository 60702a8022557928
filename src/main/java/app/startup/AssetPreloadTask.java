package app.startup;

import android.content.Context;
import android.os.AsyncTask;

import app.settings.AppSettings;
import app.prefs.PrefStore;
import app.util.AppUtils;
import app.callbacks.Disposable;

import java.lang.ref.WeakReference;

/**
 * Asset Loading Task
 */
public class AssetPreloadTask
        extends AsyncTask<Void, Void, Void>
{
    public WeakReference<Context> contextRef;
    public Disposable listener;

    public AssetPreloadTask(final Context context, final Disposable listener)
    {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    /**
     * Settings and preferences are created before extraction, so later steps find them ready.
     */
    @Override
    protected Void doInBackground(final Void... params)
    {
        // Ensure settings instanced
        AppSettings.getInstance();
        // Ensure preferences instanced
        PrefStore.getInstance();
        // Ensure the app files directory exists
        AppUtils.ensureDirectory(AppUtils.filesDir);
        // Extract bundled effect assets
        AppUtils.extractAssets(contextRef.get(), AppUtils.effectDir, "effect");
        // Extract bundled texture assets
        AppUtils.extractAssets(contextRef.get(), AppUtils.pictureDir, "textures");
        // Promo assets are extracted only while the low-memory flag is unset.
        if(!AppUtils.lowMemory)
        {
            // Extract bundled promo assets
            AppUtils.extractAssets(contextRef.get(), AppUtils.promoDir, "promo");
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(final Void... values)
    {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(final Void aVoid)
    {
        // Runs on the UI thread after all extraction steps have returned.
        listener.dispose();
    }
}
