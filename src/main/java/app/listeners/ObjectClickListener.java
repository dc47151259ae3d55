/*
 * Click handler whose kind picks the action on an untyped target. Kind 0 asks a
 * ConnectedVpnActivitySec to share with an empty package name, and any other kind dismisses an
 * AlertDialog.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class ObjectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ObjectClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View unused) {
        // The caller must pair kind with the right target type or the cast fails;
        // ConnectButtonListener uses kind 1 with its disconnect dialog for the cancel button.
        switch (this.kind) {
            case 0:
                ConnectedVpnActivitySec activity = (ConnectedVpnActivitySec) this.target;
                CountDownTimer timer = ConnectedVpnActivitySec.timer;
                activity.share("");
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
        }
    }
}
