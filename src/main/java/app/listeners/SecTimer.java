/*
 * Countdown for ConnectedVpnActivitySec that sets the shared timerRunning flag on every tick and
 * finishes the activity at the end unless the shared dialog is showing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class SecTimer extends CountDownTimer {
    public final ConnectedVpnActivitySec activity;

    public SecTimer(ConnectedVpnActivitySec activity, long j) {
        // Ticks every 1000 ms for j milliseconds in total.
        super(j, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ConnectedVpnActivitySec.timerRunning = false;
        // A showing dialog keeps the activity open; because timerRunning is now false, the click
        // handlers that dismiss the dialog finish the activity themselves.
        if (ConnectedVpnActivitySec.dialog == null || !ConnectedVpnActivitySec.dialog.isShowing()) {
            this.activity.finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long j) {
        ConnectedVpnActivitySec.timerRunning = true;
    }
}
