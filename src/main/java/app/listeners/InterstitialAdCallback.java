/*
 * Load callback for a MainActivity interstitial. On success it keeps the ad in
 * activity.interstitialAd and shows it at once. On failure it logs the message under the tag
 * customInters1 and clears the field.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import de.hydragreatvpn.free.activity.MainActivity;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String mess = error.getMessage();
        Log.i("customInters1", mess);
        // Clearing the field leaves no ad from an earlier load in place after this one fails.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd mAd) {
        // Stored on the activity before mAd.show is called with that same activity.
        this.activity.interstitialAd = mAd;
        Log.i("customInters1", "onAdLoaded");
        mAd.show(this.activity);
    }
}
