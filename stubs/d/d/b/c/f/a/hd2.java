// Stand-in for the Mobile Ads settings singleton; a(Context) gives the one rewarded ad of the process.
package d.d.b.c.f.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class hd2 {
    public static final Object f = new Object();
    private static final hd2 instance = new hd2();
    public cc2 a;
    public final RequestConfiguration c = new RequestConfiguration();
    public nd2 d_5;
    private vf rewardedAd;

    public static hd2 c() {
        return instance;
    }

    public String b() {
        return "stand-in";
    }

    public synchronized RewardedVideoAd a(Context context) {
        if (rewardedAd == null) {
            rewardedAd = new vf();
        }
        return rewardedAd;
    }
}
