/*
 * Stateless runnable, shared through its single static instance, that runs
 * Utils.checker.checkConnectify with the application context held in App.context.
 */
package app.listeners;

import de.hydragreatvpn.free.App;

import util.Utils;

public final class ConnectifyCheckRunnable implements Runnable {
    public static final ConnectifyCheckRunnable instance = new ConnectifyCheckRunnable();

    @Override
    public final void run() {
        Utils.checker.checkConnectify(App.context);
    }
}
