package app.listeners;

import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

import review.RateDialogBuilder;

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
            activity.reviewManager.a(activity, reviewInfo).a(ReviewFinishedListener.instance);
            return;
        }

        RateDialogBuilder dialog = new RateDialogBuilder(activity);
        dialog.setTitle();
        dialog.setMessage();
        dialog.setPositiveButton(ConnectedDialogClickListener.instance);
        dialog.setNegativeButton(ConnectedDialogClickListener.instance);
        dialog.setNeutralButton(ConnectedDialogClickListener.instance);
        dialog.a.n = ConnectedDismissListener.instance;
        dialog.g();
    }
}
