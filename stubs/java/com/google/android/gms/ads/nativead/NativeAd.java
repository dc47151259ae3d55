package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the ads SDK's NativeAd.
 */
public abstract class NativeAd {
    /**
     * Lacks the SDK's getIcon, getImages and destroy.
     */
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
