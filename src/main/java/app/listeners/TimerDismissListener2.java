package app.listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener with no effect, so one shared instance is enough.
 */
public final class TimerDismissListener2 implements DialogInterface.OnDismissListener {
    public static final TimerDismissListener2 instance = new TimerDismissListener2();

    @Override
    public final void onDismiss(DialogInterface unused) {
    }
}
