/*
 * Attached by ConnectedVpnActivitySec as its share dialog's dismiss listener, as one shared
 * instance; dismissing the dialog changes no field of the activity and stops nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

/**
 * Dismiss listener with no effect beyond the static read, so one shared instance is enough.
 */
public final class TimerDialogDismissListener implements DialogInterface.OnDismissListener {
    public static final TimerDialogDismissListener instance = new TimerDialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface unused) {
        // Only reads a static field of the activity class.
        CountDownTimer timer = ConnectedVpnActivitySec.timer;
    }
}
