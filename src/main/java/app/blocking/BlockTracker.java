/*
 * Counts connection failures whose message reports a 10000 ms connect timeout, and reports them
 * once more than two have built up. getInstance lazily creates one shared instance, and blockCount
 * and blockedHosts carry over between calls until a report resets them. Each qualifying failure
 * builds a bundle that goes to logBlockEvent. That method adds the event name, auth mode and
 * session id, then writes the bundle to the log.
 */
package app.blocking;

import android.os.Bundle;
import android.util.Log;

import network.ConfigStore;
import network.Endpoint;

import java.util.ArrayList;
import java.util.Date;

public final class BlockTracker {
    public static BlockTracker instance;

    public int blockCount = 0;
    public ArrayList<String> blockedHosts = new ArrayList<>();
    public String sessionId = null;
    /**
     * Callers set this; it is copied into every failure bundle and stays null if never assigned.
     */
    public String protocol;

    public BlockTracker() {
        // The creation time as text serves as the session id attached to every logged event.
        sessionId = (new Date()).toString();
    }

    public static BlockTracker getInstance() {
        if (instance == null) {
            instance = new BlockTracker();
        }

        return instance;
    }

    public void onConnectionFailed(Throwable cause, Endpoint addr) {
        String message = cause.getMessage();

        Bundle bundle = new Bundle();
        bundle.putString("host", addr.host);
        bundle.putString("port", addr.port);
        bundle.putString("protocol", protocol);
        bundle.putString("error", message);

        // Only a message containing both phrases counts; any other failure, including one with a
        // null message, returns before the counters change. Example: three timeouts on the same
        // host give blockCount 3 but only one entry in blockedHosts.
        if (message != null && message.contains("failed to connect to") && message.contains("after 10000ms")) {
            if (!blockedHosts.contains(addr.host)) {
                blockedHosts.add(addr.host);
            }
            blockCount++;

        } else {
            return;
        }

        // Report only after more than two timeouts
        if (blockCount <= 2) {
            return;
        }

        // Reached on the third qualifying failure since the last reset, when blockCount is 3.
        bundle.putInt("blockCount", blockCount);
        bundle.putString("blockedHosts", blockedHosts.toString());
        logBlockEvent(bundle);

        // Clearing both after the report means the next event again needs three timeouts.
        blockedHosts.clear();
        blockCount = 0;
    }

    public void logBlockEvent(Bundle bundle) {
        try {
            bundle.putString("event_on", "vpnIpBlock");

            final String isAuth = ConfigStore.getInstance().getString("auth_mode");

            // A missing auth mode aborts the event
            if (isAuth == null || isAuth.trim().length() == 0) {
                // Thrown into the catch below, so nothing is logged when the auth mode is absent.
                throw new NullPointerException();
            }
            // parseInt also sends a non-numeric value into the catch; example: " 2" passes the
            // trimmed check but fails here.
            bundle.putString("auth_mode", String.valueOf(Integer.parseInt(isAuth)));

            bundle.putString("session", sessionId);
            bundle.putBoolean("isDebug", false);

            Log.i("UI_LOG", "user interaction on : vpnIpBlock");
            Log.i("UI_LOG", bundle + "");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
