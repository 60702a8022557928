/*
 * Starts an ad-consent status request from a background thread. It looks up ConsentInformation for
 * the held context, logs whether the device is a registered test device, and gives a
 * ConsentInfoUpdateTask the publisher list plus a ConsentUpdateListener bound to this task.
 * doInBackground returns as soon as that inner task is started, so onPostExecute does not mean the
 * consent result has arrived. The result comes later through the listener, which reads this task's
 * contextRef and activity fields.
 */
package app.startup;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.ads.consent.ConsentInformation;
import com.brivoria.waterfall.Activity.Splash;

import app.callbacks.Refreshable;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Requests the user's ad consent status.
 */
public class ConsentRequestTask
        extends AsyncTask<Void, Void, Void>
{
    public WeakReference<Context> contextRef;
    public Refreshable activity;

    public ConsentRequestTask(final Context context)
    {
        // The context must be a Splash, because any other type fails this cast with a
        // ClassCastException before the task is ever run.
        activity = (Splash) context;
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(final Void... params)
    {
        final ConsentInformation consentInformation = ConsentInformation.getInstance(contextRef.get());
        final String[] publisherIds = {"pub-0000000000000000"};
        final ConsentUpdateListener listener = new ConsentUpdateListener(this);
        if (consentInformation.isTestDevice())
        {
            Log.i("ConsentInformation", "This request is sent from a test device.");
        }
        else
        {
            final String hashedDeviceId = consentInformation.getHashedDeviceId();
            // The number passed to StringBuilder only sets its starting capacity, so the logged
            // text is the same whatever that number is.
            Log.i("ConsentInformation", new StringBuilder(String.valueOf(hashedDeviceId).length() + 93).append("Use ConsentInformation.getInstance(context).addTestDevice(\"").append(hashedDeviceId).append("\") to get test ads on this device.").toString());
        }
        final ConsentInformation.ConsentInfoUpdateTask task = new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", consentInformation, Arrays.asList(publisherIds), listener);
        task.execute(new Void[0]);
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
        super.onPostExecute(aVoid);
    }
}
