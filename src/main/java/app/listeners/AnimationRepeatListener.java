/*
 * Restarts MainActivity's status animator each time it ends, so the fade keeps looping until the
 * activity reports a connection.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.hydragreatvpn.free.activity.MainActivity;

public final class AnimationRepeatListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public AnimationRepeatListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The loop stops when statusAnimator is null or isConnected is true; otherwise start
        // replays the fade-out then fade-in pair built in ConnectButtonListener.
        if (this.activity.statusAnimator == null || this.activity.isConnected()) {
            return;
        }
        this.activity.statusAnimator.start();
    }
}
