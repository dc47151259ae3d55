/*
 * Completion handler for the main screen's review request. On success it launches the Play review
 * flow with the returned ReviewInfo. On failure it shows the app's own rate dialog, where the
 * positive button does nothing and the negative and neutral buttons share
 * SwitchDialogClickListener.mainAction.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.MainActivity;

import review.RateDialogBuilder;

public final class ReviewFlowListener implements OnCompleteListener {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        MainActivity activity = this.activity;

        if (task.isSuccessful()) {
            // getResult is read only after success is confirmed.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            activity.reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(ReviewFinishedListener.instance);
            return;
        }

        RateDialogBuilder dialog = new RateDialogBuilder(activity);
        dialog.setTitle();
        dialog.setMessage();
        dialog.setPositiveButton(NoOpDialogListener.instance);
        dialog.setNegativeButton(SwitchDialogClickListener.mainAction);
        dialog.setNeutralButton(SwitchDialogClickListener.mainAction);
        // Dismissal goes to the shared listener that ignores it.
        dialog.setOnDismissListener(DialogDismissListener.instance);
        dialog.show();
    }
}
