package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the ads SDK's RewardedAd (a service): loads a test ad that grants its reward when
 * shown.
 */
public class RewardedAd {
    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.deliver(unitId, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Grants at once and displays nothing, unlike the SDK.
        listener.onUserEarnedReward(new g9.d_2(new l6.f60(1, "reward")));
    }
}
