// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: plain ads that show and close, nothing is fetched.
package com.google.android.gms.ads.rewarded;

/** The reward the stand-in's rewarded formats grant: one unit of "reward". */
public final class PlainReward implements RewardItem {
    public static final RewardItem ITEM = new PlainReward();

    private PlainReward() {
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "reward";
    }

    @Override
    public String toString() {
        return getAmount() + " " + getType();
    }
}
