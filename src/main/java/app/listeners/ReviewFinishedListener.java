/*
 * Logs under the "Review" tag when a review-flow task completes; the task's result is not read, so
 * success and failure log the same line.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Shared instance handed to a launched review flow; it logs that the flow finished.
 */
public final class ReviewFinishedListener implements OnCompleteListener {
    public static final ReviewFinishedListener instance = new ReviewFinishedListener();

    @Override
    public void onComplete(Task task) {
        Log.i("Review", "review flow finished");
    }
}
