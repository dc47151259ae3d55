/*
 * Supplies the shared listener that MainActivity passes to MobileAds.initialize; the completion
 * status is ignored, so no code waits on initialization finishing through this callback.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless callback; reuse this instance instead of creating another per registration.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener instance = new AdsInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
