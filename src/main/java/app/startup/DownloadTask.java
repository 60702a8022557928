/*
 * Streams a remote file to disk on a background thread, then on the main thread either hands it to
 * ZipExtractTask or finishes directly. finish() is reached from the extraction callback or
 * straight away when the download failed or extract is off. In both cases the listener's
 * downloadPictures() continues the chain.
 */
package app.startup;

import android.os.AsyncTask;

import com.brivoria.waterfall.Activity.MainActivity;

import app.archive.ZipExtractTask;
import app.util.AppUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a zip from url to zipPath and, when extract is set, unpacks it beside itself with
 * ZipExtractTask. Afterwards (also when the download failed) the listener, if any, goes on with
 * downloadPictures(); a picture pack (promo false) also recounts AppUtils.pictureCount.
 */
public class DownloadTask extends AsyncTask<Void, Void, Boolean>
{
    public final MainActivity activity;
    public final String url;
    public final String zipPath;
    public final boolean extract;
    public final boolean promo;
    public final MainActivity listener;

    public DownloadTask(MainActivity activity, String url, String zipPath, boolean extract, boolean promo, MainActivity listener)
    {
        this.activity = activity;
        this.url = url;
        this.zipPath = zipPath;
        this.extract = extract;
        this.promo = promo;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids)
    {
        // try-with-resources closes both streams on success and on failure. An IOException at any
        // point, including opening the URL or creating zipPath, returns false, and any partly
        // written file is left on disk.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(zipPath))
        {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, count);
            }
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded)
    {
        // Extraction runs only after a successful download. A failed download skips extraction but
        // still calls finish(), so the listener is not left waiting.
        if (downloaded && extract)
        {
            new ZipExtractTask(zipPath, extracted -> finish()).execute();
        }
        else
        {
            finish();
        }
    }

    private void finish()
    {
        if (!promo)
        {
            // The count is recomputed from disk so that it includes freshly extracted pictures;
            // promo downloads leave it untouched.
            AppUtils.pictureCount = AppUtils.listFileNames(AppUtils.pictureDir).size();
        }
        if (listener != null)
        {
            listener.downloadPictures();
        }
    }
}
