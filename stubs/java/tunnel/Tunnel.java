package tunnel;

import android.util.Log;

/**
 * Stand-in for the device-level tunnel engine (not rebuilt here): start marks it up, stop ends it.
 */
public final class Tunnel {
    public static boolean running;

    public static void start(String host, String port) {
        Log.i("Tunnel", "tunnelling to " + host + ":" + port);
        running = true;
    }

    public static void stop() {
        running = false;
    }
}
