// Stand-in for the Consent SDK's ConsentInformation: answers from its own state (`status`, `inEea`).
package com.google.ads.consent;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class ConsentInformation {
    /** The status an update request reports: the one stored last, UNKNOWN unless a test sets it. */
    public static ConsentStatus status = ConsentStatus.UNKNOWN;
    /** Whether the request location counts as in the EEA (or unknown); false unless a test sets it. */
    public static boolean inEea = false;
    private static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public boolean isTestDevice() {
        return false;
    }

    public String getHashedDeviceId() {
        return "";
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        status = consentStatus;
    }

    public ConsentData loadConsentData() {
        ConsentData data = new ConsentData();
        data.isRequestLocationInEeaOrUnknown = inEea;
        return data;
    }

    /** The update request: answers `status` to the listener on the main thread once it has run. */
    public static class ConsentInfoUpdateTask extends AsyncTask<Void, Void, ConsentStatus> {
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                ConsentInfoUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        protected ConsentStatus doInBackground(Void... params) {
            // No network request is made here; the stored status is answered, where the SDK asks
            // the consent server.
            return status;
        }

        @Override
        protected void onPostExecute(ConsentStatus result) {
            listener.onConsentInfoUpdated(result);
        }
    }
}
