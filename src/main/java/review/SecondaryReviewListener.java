package review;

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
public final class SecondaryReviewListener implements k8.a_2 {
    public final ConnectedVpnActivitySec activity;

    public SecondaryReviewListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void a(k8.o_2 task) {
        if (task.c()) {
            activity.reviewManager.a(activity, (ReviewInfo) task.b()).a(ReviewFinishedListener.instance);
            return;
        }

        RateDialogBuilder dialog = new RateDialogBuilder(activity);
        dialog.setTitle();
        dialog.setMessage();
        dialog.setPositiveButton(TimerDismissListener.instance);
        dialog.setNegativeButton(SwitchDialogClickListener.timerCancel);
        dialog.setNeutralButton(SwitchDialogClickListener.timerCancel);
        dialog.a.n = TimerDialogDismissListener.instance;
        dialog.g();
    }
}
