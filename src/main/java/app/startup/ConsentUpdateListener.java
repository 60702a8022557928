package app.startup;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.brivoria.waterfall.Activity.Splash;

import app.util.AppUtils;

/**
 * Receives the result of the ad consent status request.
 */
public class ConsentUpdateListener
        implements ConsentInfoUpdateListener
{
    public final ConsentRequestTask task;

    public ConsentUpdateListener(final ConsentRequestTask task)
    {
        this.task = task;
    }

    @Override
    public void onConsentInfoUpdated(final ConsentStatus consentStatus)
    {
        AppUtils.consentStatus = consentStatus;
        // The context is held weakly, so get() may return null if the activity has been collected.
        final ConsentInformation consentInformation = ConsentInformation.getInstance(task.contextRef.get());
        // User's consent status successfully updated.
        boolean inEEA = consentInformation.loadConsentData().isRequestLocationInEeaOrUnknown;
        // The flag follows the EEA check directly, so it is true exactly when the region
        // check is positive.
        AppUtils.inEeaOrUnknown = inEEA;
        // The form is shown only when the request location is in the EEA or unknown and no consent
        // has been recorded yet.
        if (inEEA && AppUtils.consentStatus == ConsentStatus.UNKNOWN)
        {
            AppUtils.showConsentForm(task.contextRef.get(), (Splash) task.contextRef.get());
        }

        // This refresh runs whether or not the form was shown.
        task.activity.refresh();
    }

    @Override
    public void onFailedToUpdateConsentInfo(final String errorDescription)
    {
    }
}
