package app.listeners;

import android.util.Log;

import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Interstitial load callback: failure clears the activity's stored ad, success stores the new one
 * before using it.
 */
public final class InterstitialAdCallback extends k5.b_2 {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(z4.j_2 error) {
        String mess = error.b;
        Log.i("customInters1", mess);
        // Cleared on failure so no earlier ad stays referenced by the activity.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void g(Object object) {
        k5.a_2 mAd = (k5.a_2) object;
        // Stored on the activity before mAd.e is called with that same activity.
        this.activity.interstitialAd = mAd;
        Log.i("customInters1", "onAdLoaded");
        mAd.e(this.activity);
    }
}
