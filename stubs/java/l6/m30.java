package l6;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ads SDK's native ad implementation; c is its icon (null when the ad has none).
 */
public class m30 extends NativeAd {
    public final String headline, body, advertiser, callToAction;
    public final Double starRating;
    public final Image c;

    public m30(String headline, String body, String advertiser, Double starRating, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
    }

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return body; }
    @Override public String getAdvertiser() { return advertiser; }
    @Override public Double getStarRating() { return starRating; }
    @Override public String getCallToAction() { return callToAction; }

    /** The ad's image; b is its drawable. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
