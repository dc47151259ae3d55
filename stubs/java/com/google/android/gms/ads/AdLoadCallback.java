package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's AdLoadCallback. The stand-in ads load through deliver().
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdT ad) {
    }

    /** Answers on the main thread as the SDK does: an error for an empty unit id, else the ad. */
    public void deliver(String unitId, AdT ad) {
        // The SDK's callback has no deliver(); this stub adds it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
