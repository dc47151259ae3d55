package app.listeners;

import com.google.android.play.core.review.ReviewInfo;

import de.hydragreatvpn.free.activity.MainActivity;

import review.RateDialogBuilder;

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
            activity.reviewManager.a(activity, reviewInfo).a(ReviewFinishedListener.instance);
            return;
        }

        RateDialogBuilder dialog = new RateDialogBuilder(activity);
        dialog.setTitle();
        dialog.setMessage();
        dialog.setPositiveButton(NoOpDialogListener.instance);
        dialog.setNegativeButton(SwitchDialogClickListener.mainAction);
        dialog.setNeutralButton(SwitchDialogClickListener.mainAction);
        dialog.a.n = DialogDismissListener.instance;
        dialog.g();
    }
}
