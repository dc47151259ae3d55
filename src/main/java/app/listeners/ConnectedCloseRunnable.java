/*
 * Runnable that tears down ConnectedVpnActivitySec. It vibrates for 1000 ms, shows two toasts,
 * dismisses the shared dialog if it is showing and cancels the shared countdown. It then calls
 * disconnect on a MainActivity and finishes the activity.
 */
package app.listeners;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.widget.Toast;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import de.hydragreatvpn.free.activity.MainActivity;

import java.util.Objects;

public final class ConnectedCloseRunnable implements Runnable {
    public final ConnectedVpnActivitySec activity;
    public final Vibrator vibrator;

    public ConnectedCloseRunnable(ConnectedVpnActivitySec activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Vibrator vibrator = this.vibrator;
        CountDownTimer timer = ConnectedVpnActivitySec.timer;
        Objects.requireNonNull(activity);
        vibrator.vibrate(1000L);
        Toast.makeText(activity, R.string.disconnect_close, Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, R.string.dont_close, Toast.LENGTH_LONG).show();
        // dialog and timer are static fields shared across instances, so each is null-checked
        // before use. Cancelling the timer before finish keeps SecTimer.onFinish from running
        // afterwards.
        if (ConnectedVpnActivitySec.dialog != null && ConnectedVpnActivitySec.dialog.isShowing()) {
            ConnectedVpnActivitySec.dialog.dismiss();
        }
        if (ConnectedVpnActivitySec.timer != null) {
            ConnectedVpnActivitySec.timer.cancel();
        }
        new MainActivity().disconnect();
        activity.finish();
    }
}
