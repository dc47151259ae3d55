/*
 * Rating bar handler on the main screen. A rating below 2.9 only gets a thank-you toast, while a
 * higher one requests a Play review flow that ReviewFlowListener handles.
 */
package app.listeners;

import android.widget.RatingBar;
import android.widget.Toast;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Reads the activity's own bar rather than the rating argument; example: 2.5 shows the
        // toast, 3.0 requests a review.
        if (activity.ratingBar.getRating() < 2.9) {
            Toast.makeText(activity, R.string.thanks_rate, Toast.LENGTH_SHORT).show();
            return;
        }

        activity.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(activity));
    }
}
