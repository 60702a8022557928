/*
 * Prepares library data files in the background, then calls the listener's reset on the main
 * thread. After AppUtils fills libraryEntries and the libs directory is ensured, each entry gets
 * its own directory and up to two files written from decoded assets. One file uses the entry's own
 * file name and the "data" source, and the other uses the shared libFileName and the "data2"
 * source. Each file is written only when it is not already present, so a repeated run skips work
 * already done.
 */
package app.startup;

import android.content.Context;
import android.os.AsyncTask;

import app.callbacks.Resettable;
import app.model.ThemeColors;
import app.util.AppUtils;

import java.lang.ref.WeakReference;

/**
 * Data Loading Task
 */
public class DataLoadTask
        extends AsyncTask<Void, Void, Void>
{
    public WeakReference<Context> contextRef;
    public Resettable listener;

    public DataLoadTask(final Context context, final Resettable listener)
    {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(final Void... params)
    {
        AppUtils.initLibraryEntries();
        AppUtils.ensureDirectory(AppUtils.libsDir);
        // Entries are handled one at a time. A file that already exists for one entry does not
        // stop the writes for the next entry.
        for(ThemeColors colorData : AppUtils.libraryEntries)
        {
            AppUtils.ensureDirectory(colorData.secondary);
            if(!AppUtils.fileExists(colorData.secondary + colorData.tertiary))
            {
                AppUtils.writeDecodedAsset(colorData.primary, "data", contextRef.get(), colorData.secondary, colorData.tertiary);
            }
            if(!AppUtils.fileExists(colorData.secondary + AppUtils.libFileName))
            {
                AppUtils.writeDecodedAsset(colorData.primary, "data2", contextRef.get(), colorData.secondary, AppUtils.libFileName);
            }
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
        // Runs on the main thread only after every entry has been checked, so reset can rely on
        // the files being in place.
        listener.reset();
    }
}
