package app.listeners;

import de.hydragreatvpn.free.App;
import de.hydragreatvpn.free.Tool.ProtectDb;
import de.hydragreatvpn.free.activity.MainActivity;

import util.Utils;

/**
 * Stateless, so one shared instance serves; runs the Connectify check with the application
 * context.
 */
public final class ConnectifyCheckRunnable implements Runnable {
    public static final ConnectifyCheckRunnable instance = new ConnectifyCheckRunnable();

    @Override
    public final void run() {
        int counter = MainActivity.ConnectionChecker.counter;
        Utils.checker.checkConnectify(App.context);
        ProtectDb protectDb = Utils.db;
    }
}
