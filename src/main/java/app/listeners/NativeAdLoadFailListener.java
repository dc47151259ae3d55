/*
 * Ad listener for the connected screen's native ad. When loading fails or the ad is closed, it
 * stops and hides the shimmer placeholder so the slot collapses. Clicks are ignored.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

public final class NativeAdLoadFailListener extends AdListener {
    public final ConnectedVpnActivity activity;

    public NativeAdLoadFailListener(ConnectedVpnActivity activity) {
        this.activity = activity;
    }

    /**
     * Both onAdFailedToLoad and onAdClosed hide the placeholder so no empty space remains; only
     * onAdFailedToLoad logs the error message.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.activity.adPlaceholder.stopShimmer();

        // GONE rather than INVISIBLE gives up the placeholder's space in the layout.
        this.activity.adPlaceholder.setVisibility(View.GONE);

        // Logged at error level under the NativeLoaderr tag.
        Log.e("NativeLoaderr", adError.getMessage());
    }

    @Override
    public void onAdClosed() {
        this.activity.adPlaceholder.setVisibility(View.GONE);
        this.activity.adPlaceholder.stopShimmer();
    }

    @Override
    public void onAdClicked() {

    }
}
