package review;

import com.google.android.play.core.review.ReviewInfo;

import app.listeners.SwitchDialogClickListener;
import app.listeners.TimerDismissListener;
import app.listeners.TimerDismissListener2;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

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
            activity.reviewManager.a(activity, (ReviewInfo) task.b()).a(h3.k_2.a);
            return;
        }

        l7.b_2 dialog = new l7.b_2(activity);
        dialog.l();
        dialog.h();
        dialog.k(TimerDismissListener.instance);
        dialog.i(SwitchDialogClickListener.timerCancel);
        dialog.j(SwitchDialogClickListener.timerCancel);
        dialog.a.n = TimerDismissListener2.instance;
        dialog.g();
    }
}
