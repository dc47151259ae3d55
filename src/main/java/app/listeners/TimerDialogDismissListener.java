package app.listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener with no effect, so one shared instance is enough.
 */
public final class TimerDialogDismissListener implements DialogInterface.OnDismissListener {
    public static final TimerDialogDismissListener instance = new TimerDialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface unused) {
    }
}
