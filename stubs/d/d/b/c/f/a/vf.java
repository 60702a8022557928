// Stand-in for the Mobile Ads RewardedVideoAd: nothing loads; the listener set is kept in `listener`.
package d.d.b.c.f.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class vf implements RewardedVideoAd {
    public RewardedVideoAdListener listener;

    public void f(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void c(String adUnitId, AdRequest request) {}

    public boolean b() {
        return false;
    }

    public void g() {}

    public void a(Context context) {}

    public void d(Context context) {}

    public void e(Context context) {}
}
