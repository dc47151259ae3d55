package app.listeners;

import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

public final class ConnectedReviewListener implements k8.a_2 {
    public final ConnectedVpnActivity activity;

    public ConnectedReviewListener(ConnectedVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k8.o_2 task) {
        ConnectedVpnActivity activity = this.activity;

        // Same flow as ReviewFlowListener, but every fallback dialog callback goes to
        // ConnectedDialogClickListener and dismissal to ConnectedDismissListener.
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            activity.reviewManager.a(activity, reviewInfo).a(n1.b_2.h);
            return;
        }

        l7.b_2 dialog = new l7.b_2(activity);
        dialog.l();
        dialog.h();
        dialog.k(ConnectedDialogClickListener.instance);
        dialog.i(ConnectedDialogClickListener.instance);
        dialog.j(ConnectedDialogClickListener.instance);
        dialog.a.n = ConnectedDismissListener.instance;
        dialog.g();
    }
}
