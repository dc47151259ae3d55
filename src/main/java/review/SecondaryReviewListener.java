/*
 * Receives the outcome of a review request. On success it starts the in-app review flow with the
 * returned ReviewInfo. Otherwise it builds the app's own rate dialog. Every listener on that
 * dialog is a shared static instance rather than a new object, so no per-dialog state is kept
 * here.
 */
package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

import app.listeners.ReviewFinishedListener;
import app.listeners.SwitchDialogClickListener;
import app.listeners.TimerDialogDismissListener;
import app.listeners.TimerDismissListener;

/**
 * ReviewFlowListener's flow for the second connected screen, whose fallback dialog buttons and
 * dismissal go to the countdown's listeners.
 */
public final class SecondaryReviewListener implements OnCompleteListener {
    public final ConnectedVpnActivitySec activity;

    public SecondaryReviewListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(ReviewFinishedListener.instance);
            // Returning here keeps the fallback dialog from also appearing after a successful
            // request.
            return;
        }

        RateDialogBuilder dialog = new RateDialogBuilder(activity);
        dialog.setTitle();
        dialog.setMessage();
        dialog.setPositiveButton(TimerDismissListener.instance);
        dialog.setNegativeButton(SwitchDialogClickListener.timerCancel);
        dialog.setNeutralButton(SwitchDialogClickListener.timerCancel);
        dialog.setOnDismissListener(TimerDialogDismissListener.instance);
        dialog.show();
    }
}
