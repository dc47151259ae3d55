package app.listeners;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Dialog button listener used through two preset instances; kind chooses the branch taken on
 * click.
 */
public final class SwitchDialogClickListener implements DialogInterface.OnClickListener {
    public static final SwitchDialogClickListener timerCancel = new SwitchDialogClickListener(0);
    public static final SwitchDialogClickListener mainAction = new SwitchDialogClickListener(1);
    public final int kind;

    public SwitchDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface unused, int unused2) {
        // Both branches only read a static field of the activity class.
        switch (this.kind) {
            // Only kind 0 lands here; every other value, including 1, takes the default branch.
            case 0:
                CountDownTimer timer = ConnectedVpnActivitySec.timer;
                return;
            default:
                MainActivity mainActivity = MainActivity.instance;
        }
    }
}
