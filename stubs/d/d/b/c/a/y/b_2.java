// Stand-in for the Mobile Ads RewardedVideoAd type.
package d.d.b.c.a.y;

public interface b_2 {
}
