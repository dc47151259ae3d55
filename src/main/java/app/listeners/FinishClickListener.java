/*
 * Click handler for ConnectedVpnActivitySec that dismisses the shared static dialog and finishes
 * the activity unless its countdown is still running; it repeats the steps of ActionClickListener
 * kind 0.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

import java.util.Objects;

public final class FinishClickListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public FinishClickListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        ConnectedVpnActivitySec activity = this.activity;
        CountDownTimer timer = ConnectedVpnActivitySec.timer;
        Objects.requireNonNull(activity);
        // dialog must already be set or dismiss throws NullPointerException.
        ConnectedVpnActivitySec.dialog.dismiss();
        if (ConnectedVpnActivitySec.timerRunning) {
            return;
        }
        activity.finish();
    }
}
