// Stand-in for the Mobile Ads initialization listener binder.
package d.d.b.c.f.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class pd2 {
    public pd2(hd2 settings, OnInitializationCompleteListener listener, Object unused) {}
}
