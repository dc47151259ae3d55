package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ads SDK's native AdLoader and its Builder (a service): answers with a test
 * native ad, or an error for an empty unit id.
 */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored and every success delivers the same fixed test ad, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                builder.listener.onAdFailedToLoad(error);
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                builder.loaded.onNativeAdLoaded(ad);
            }
        }.deliver(builder.unitId, new l6.m30("Test ad", "A test native ad", "Test advertiser", 4.5, "Open", null));
    }

    public static class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener loaded;
        private AdListener listener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener loaded) {
            this.loaded = loaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
