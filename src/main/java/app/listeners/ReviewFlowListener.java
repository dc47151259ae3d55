package app.listeners;

import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.MainActivity;

public final class ReviewFlowListener implements k8.a_2 {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k8.o_2 task) {
        MainActivity activity = this.activity;

        // A successful review-info request launches the review flow; otherwise a fallback dialog
        // is built and shown.
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            activity.reviewManager.a(activity, reviewInfo).a(h3.k_2.a);
            return;
        }

        l7.b_2 dialog = new l7.b_2(activity);
        dialog.l();
        dialog.h();
        dialog.k(NoOpDialogListener.instance);
        dialog.i(SwitchDialogClickListener.mainAction);
        dialog.j(SwitchDialogClickListener.mainAction);
        dialog.a.n = DialogDismissListener.instance;
        dialog.g();
    }
}
