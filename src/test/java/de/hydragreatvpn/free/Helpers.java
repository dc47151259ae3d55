/*
 * Every test calls reset() in @Before. Tests drive the paused main looper only through these
 * methods, so nothing posted to it runs until idle, idleFor or idleUntil is called.
 */
package de.hydragreatvpn.free;

import android.app.Activity;
import android.os.Looper;

import config.AppConfig;
import de.blinkt.openvpn.core.VpnStatus;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import proxy.ProxyServer;
import tunnel.Tunnel;
import util.AdsHelper;

import java.time.Duration;

/** What the tests share: the static state put back as at a fresh start, and running the main thread. */
final class Helpers {
    static void reset() {
        AppConfig.connected = false;
        VpnStatus.up = false;
        Tunnel.running = false;
        AdsHelper.adReady = false;
        AdsHelper.loading = false;
        // Stopping comes before clearing instance, because stopServer reaches the listening socket
        // only through it.
        ProxyServer.stopServer();
        ProxyServer.instance = null;
        ConnectedVpnActivitySec.timerRunning = false;
    }

    static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock and runs the delayed tasks that fall due within the span.
     */
    static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds, for requests answered off it. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about 5 s. It returns quietly if the condition never
        // holds, so callers assert it afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
