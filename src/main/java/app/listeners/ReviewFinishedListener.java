package app.listeners;

import android.util.Log;

/**
 * Shared instance handed to a launched review flow; it logs that the flow finished.
 */
public final class ReviewFinishedListener implements k8.a_2 {
    public static final ReviewFinishedListener instance = new ReviewFinishedListener();

    @Override
    public void a(k8.o_2 task) {
        Log.i("Review", "review flow finished");
    }
}
