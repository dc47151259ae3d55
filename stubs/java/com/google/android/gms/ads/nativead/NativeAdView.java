package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's native ad view: a frame that keeps the asset views it is given.
 */
public class NativeAdView extends FrameLayout {
    private View headline, advertiser, body, starRating, callToAction, icon;
    private MediaView media;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headline = view; }
    public View getHeadlineView() { return headline; }
    public void setAdvertiserView(View view) { advertiser = view; }
    public View getAdvertiserView() { return advertiser; }
    public void setBodyView(View view) { body = view; }
    public View getBodyView() { return body; }
    public void setStarRatingView(View view) { starRating = view; }
    public View getStarRatingView() { return starRating; }
    public void setMediaView(MediaView view) { media = view; }
    public void setCallToActionView(View view) { callToAction = view; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View view) { icon = view; }
    public View getIconView() { return icon; }
    /**
     * Only stores the ad; the SDK's view also ties its asset views to it for click and impression
     * tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
