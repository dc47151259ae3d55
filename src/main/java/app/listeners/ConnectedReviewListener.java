/*
 * Completion handler for the Play in-app review request on the connected screen. On success it
 * launches the review flow with the returned ReviewInfo. On failure it shows the app's own rate
 * dialog, sending all three buttons to ConnectedDialogClickListener and dismissal to
 * ConnectedDismissListener.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

import review.RateDialogBuilder;

public final class ConnectedReviewListener implements OnCompleteListener {
    public final ConnectedVpnActivity activity;

    public ConnectedReviewListener(ConnectedVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        ConnectedVpnActivity activity = this.activity;

        if (task.isSuccessful()) {
            // getResult is read only after success is confirmed.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            activity.reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(ReviewFinishedListener.instance);
            return;
        }

        // Fallback when the review request fails: the app's own dialog instead.
        RateDialogBuilder dialog = new RateDialogBuilder(activity);
        dialog.setTitle();
        dialog.setMessage();
        dialog.setPositiveButton(ConnectedDialogClickListener.instance);
        dialog.setNegativeButton(ConnectedDialogClickListener.instance);
        dialog.setNeutralButton(ConnectedDialogClickListener.instance);
        dialog.setOnDismissListener(ConnectedDismissListener.instance);
        dialog.show();
    }
}
