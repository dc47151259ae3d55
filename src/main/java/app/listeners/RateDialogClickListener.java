/*
 * Dialog button handler that opens the app rating through the connected activity and records the
 * complet_rate flag in AppConfig.db, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import config.AppConfig;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final ConnectedVpnActivity activity;

    public RateDialogClickListener(ConnectedVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rateApp();
        AppConfig.db.putBoolean("complet_rate", true);
    }
}
