// Stand-in for the Mobile Ads RewardItem: the reward's amount.
package com.google.android.gms.internal.ads;

public class RewardItemImpl {
    public final int amount;

    public RewardItemImpl(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
