/*
 * Fills the connected screen's native ad template when an ad arrives. It keeps the ad on the
 * activity, inflates the layout and registers each asset view with the NativeAdView. It then
 * copies each available asset into its view and swaps the result into the ad container. A missing
 * body, advertiser, rating or call to action leaves its view INVISIBLE so the layout keeps its
 * shape, while a missing icon is removed with GONE.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

import l6.m30;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ConnectedVpnActivity activity;

    public NativeAdLoadedListener(ConnectedVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored on the activity so the reference lasts beyond this callback.
        activity.nativeAd = nativeAd;

        ViewGroup adContainer = activity.findViewById(R.id.ad_containers);
        // Inflated with no parent; it is attached only at the end by addView.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_temple_full, null);

        // The views are registered with the NativeAdView first, so the later getters return them
        // for filling in.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setBodyView(adView.findViewById(R.id.ad_body_text));
        adView.setStarRatingView(adView.findViewById(R.id.star_rating));
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_action));
        adView.setIconView(adView.findViewById(R.id.adv_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        String body = nativeAd.getBody();
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        String advertiser = nativeAd.getAdvertiser();
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Example: a rating of 4.5 sets the bar to 4.5f; a null rating hides the bar.
        Double starRating = nativeAd.getStarRating();
        if (starRating == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The icon comes through m30's field c rather than a getter, and the cast throws if the ad
        // is another NativeAd type.
        m30 impl = (m30) nativeAd;
        if (impl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(impl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // When a call to action exists, the button keeps the visibility it was inflated with.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // setNativeAd runs after all assets are filled in; removeAllViews then drops any earlier
        // ad view so only one shows.
        adView.setNativeAd(nativeAd);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
