package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ads SDK's RewardedAd (a service): loads a test ad that grants its reward when
 * shown.
 */
public class RewardedAd {
    public static void load(Context context, String unitId, z4.e_2 request, k5.b_2 callback) {
        callback.deliver(unitId, new RewardedAd());
    }

    public void show(Activity activity, z4.m_2 listener) {
        listener.i(new g9.d_2(new l6.f60(1, "reward")));
    }
}
