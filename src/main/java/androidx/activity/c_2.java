package androidx.activity;

import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Posted by DisconnectConfirmListener with kind 2: closes the progress dialog, disconnects and
 * shows the preloaded interstitial.
 */
public final class c_2 implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public c_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity.progressDialog.dismiss();
        activity.disconnect();
        activity.afterDisconnect();
    }
}
