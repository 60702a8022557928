// Stand-in for the Consent SDK's ConsentData.
package com.google.ads.consent;

public class ConsentData {
    public boolean isRequestLocationInEeaOrUnknown;
}
