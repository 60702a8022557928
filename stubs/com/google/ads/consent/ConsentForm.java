// Stand-in for the Consent SDK's ConsentForm and its Builder: shows nothing. The form shown last waits
// in `showing` for the user's choice, which a run or test gives with answer(); no answer comes before.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    /** The form on screen, or null while none is shown. */
    public static ConsentForm showing;
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Loaded is reported at once, where the Consent SDK first loads the form from the web.
        listener.onConsentFormLoaded();
    }

    public void show() {
        showing = this;
    }

    /** The user's choice: the form closes and reports it. */
    public void answer(ConsentStatus status) {
        showing = null;
        listener.onConsentFormClosed(status, false);
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
