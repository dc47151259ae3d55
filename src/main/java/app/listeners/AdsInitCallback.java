/*
 * Supplies one shared listener for the Mobile Ads initialization call in App.onCreate; the
 * reported status is ignored, so completing initialization starts nothing here.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless callback; hand out this single instance rather than constructing new ones.
 */
public final class AdsInitCallback implements OnInitializationCompleteListener {
    public static final AdsInitCallback instance = new AdsInitCallback();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
