/*
 * Bundles the disconnect steps into one Runnable bound to a MainActivity.
 */
package app.listeners;

import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Posted by DisconnectConfirmListener: closes the progress dialog, disconnects and shows the
 * preloaded interstitial.
 */
public final class DisconnectRunnable implements Runnable {
    public final MainActivity activity;

    public DisconnectRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The static progressDialog is dismissed without a null check, so it must be set before
        // this runs.
        MainActivity.progressDialog.dismiss();
        // disconnect runs before afterDisconnect, so the ad shows only once every part of the
        // connection has been stopped.
        activity.disconnect();
        activity.afterDisconnect();
    }
}
