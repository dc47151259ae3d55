package l6;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's native ad implementation; c is its icon (null when the ad has none).
 */
public class m30 extends o5.b_2 {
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

    @Override public String e() { return headline; }
    @Override public String c() { return body; }
    @Override public String b() { return advertiser; }
    @Override public Double g() { return starRating; }
    @Override public String d() { return callToAction; }

    /** The ad's image; b is its drawable. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
