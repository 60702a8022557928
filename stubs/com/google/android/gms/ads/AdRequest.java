// Stand-in for the Mobile Ads AdRequest: an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest() {}
}
