/*
 * Deferred task whose action depends on kind. With 0 it hands the target to
 * ConnectedVpnActivity.onDelayedRun. With any other value it makes sure the local proxy server is
 * running on a background thread, then tells the MainActivity it is ready.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import de.hydragreatvpn.free.App;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;
import de.hydragreatvpn.free.activity.MainActivity;

import proxy.ProxyServer;

public final class DelayedActionRunnable implements Runnable {
    public final AppCompatActivity target;
    public final int kind;

    public DelayedActionRunnable(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ConnectedVpnActivity.onDelayedRun((ConnectedVpnActivity) target);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) target;

                App app = App.instance;
                ProxyServer proxyServer = ProxyServer.instance;
                // Treats the proxy as stopped when there is no instance, no server socket, or a
                // closed socket; any one triggers a fresh start.
                boolean proxyNotRunning = proxyServer == null
                        || proxyServer.serverSocket == null
                        || proxyServer.serverSocket.isClosed();

                if (proxyNotRunning) {
                    // The new instance goes into the static field before its thread starts, so
                    // later checks see it at once.
                    ProxyServer.instance = new ProxyServer(app);
                    Thread thread = new Thread(ProxyServer.instance);
                    thread.start();
                }

                // Runs whether or not a server was started, and does not wait for the new thread.
                activity.onProxyReady();
                break;
            }
        }
    }
}
