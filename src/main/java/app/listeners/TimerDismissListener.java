package app.listeners;

import android.content.DialogInterface;

/**
 * Shared instance; neither the dialog nor the pressed button is consulted.
 */
public final class TimerDismissListener implements DialogInterface.OnClickListener {
    public static final TimerDismissListener instance = new TimerDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
