/*
 * Rating bar handler on the secondary connected screen. It marks user interaction, then either
 * thanks low raters with a toast or requests a Play review flow that SecondaryReviewListener
 * handles.
 */
package app.listeners;

import android.widget.RatingBar;
import android.widget.Toast;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

import review.SecondaryReviewListener;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ConnectedVpnActivitySec activity;

    public RatingChangeListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ConnectedVpnActivitySec activity = this.activity;
        // Set before the threshold check, so any rating change counts as interaction.
        activity.userInteracted = true;

        // Example: 2.5 is below 2.9 and only toasts; 3.0 goes on to the review request.
        if (activity.ratingBar.getRating() < 2.9) {
            Toast.makeText(activity, R.string.thanks_rate, Toast.LENGTH_SHORT).show();
            return;
        }

        activity.reviewManager.requestReviewFlow().addOnCompleteListener(new SecondaryReviewListener(activity));
    }
}
