/*
 * Shared, stateless dialog button handler held in one static instance; a click reads
 * ConnectedVpnActivitySec.timer and changes no state.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class TimerDismissListener implements DialogInterface.OnClickListener {
    public static final TimerDismissListener instance = new TimerDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CountDownTimer timer = ConnectedVpnActivitySec.timer;
    }
}
