package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener.
 */
public abstract class AdListener {
    /**
     * Unlike the SDK's class, this has no onAdLoaded or onAdOpened.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
