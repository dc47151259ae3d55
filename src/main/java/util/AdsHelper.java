/*
 * Holds one loaded interstitial per instance. The ready and loading flags are static, so every
 * instance shares them, and AdsLoadListener sets them.
 */
package util;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Keeps the preloaded interstitial and shows it.
 */
public final class AdsHelper {
    public static boolean adReady;
    public static boolean loading;
    public final Context context;
    public InterstitialAd ad;

    public AdsHelper(Context context) {
        this.context = context;
    }

    /** Shows the ready ad on the main screen once; does nothing when none is ready. */
    public void showAd() {
        if (!adReady) {
            return;
        }
        // The flag is cleared before show, so a second call shows nothing until another load
        // succeeds.
        adReady = false;
        ad.show(MainActivity.instance);
    }
}
