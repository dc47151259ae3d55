/*
 * Load callback bound to one AdsHelper. Success stores the ad there and marks it ready. Either
 * outcome clears the loading flag, and a failure leaves any earlier ad and ready flag untouched.
 */
package util;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdsLoadListener extends InterstitialAdLoadCallback {
    public final AdsHelper helper;

    public AdsLoadListener(AdsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdsHelper.loading = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        helper.ad = ad;
        AdsHelper.adReady = true;
        AdsHelper.loading = false;
    }
}
