package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's OnUserEarnedRewardListener.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(g9.d_2 rewardItem);
}
