/*
 * Provides one shared do-nothing click handler for dialog buttons; onClick ignores both the dialog
 * and which button was pressed, so one instance can serve every button.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Button listener of ConnectedVpnActivity's fallback rate dialog, with no action of its own; the
 * dialog closes through the default button handling.
 */
public final class ConnectedDialogClickListener implements DialogInterface.OnClickListener {
    public static final ConnectedDialogClickListener instance = new ConnectedDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
