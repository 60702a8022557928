// Stand-in for the Mobile Ads RewardItem: the reward's amount.
package d.d.b.c.f.a;

public class sf {
    public final int amount;

    public sf(int amount) {
        this.amount = amount;
    }

    public int a() {
        return amount;
    }
}
