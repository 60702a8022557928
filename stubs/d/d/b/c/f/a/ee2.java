// Stand-in for the Mobile Ads request-configuration parcel.
package d.d.b.c.f.a;

import com.google.android.gms.ads.RequestConfiguration;

public class ee2 {
    public ee2(RequestConfiguration a) {
    }
}
