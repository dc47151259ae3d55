/*
 * Reads the connection settings from the shared ProtectDb and starts or stops the connection
 * engines from them. App.onCreate must assign db before any method here runs, since every setting
 * read goes through it. startEngine picks Tunnel when tunnel_mode is set and OpenVPNService
 * otherwise; proxy_mode plays no part in that choice and is read by callers that add the proxy.
 */
package config;

import android.content.Context;

import de.blinkt.openvpn.core.OpenVPNService;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.App;
import de.hydragreatvpn.free.Tool.ProtectDb;
import network.Endpoint;

import tunnel.Tunnel;
import util.AdsHelper;

/**
 * Holds the app's state: the settings store, the ads helper and the connection; Utils hands on to
 * it.
 */
public final class AppConfig {
    public static ProtectDb db;
    public static AdsHelper adManager;
    public static final KeyProvider keyProvider = new KeyProvider();
    /** Set once the connection is up (in proxy mode, once the proxy is ready too). */
    public static boolean connected;

    public static boolean isConnected() {
        return connected;
    }

    public static boolean isTunnelMode() {
        return db.getBoolean("tunnel_mode");
    }

    public static boolean isProxyMode() {
        return db.getBoolean("proxy_mode");
    }

    /** The stored server that a connection goes to. */
    public static Endpoint server() {
        // Host and port are both stored as strings; a key never stored falls back to a string
        // resource of that name or to null, so either can be null.
        return new Endpoint(db.getString("server_host"), db.getString("server_port"));
    }

    /** Brings the engine of the stored mode up towards the stored server. */
    public static void startEngine(Context context) {
        Endpoint server = server();
        // Tunnel mode wins over OpenVPN; with tunnel_mode false, OpenVPN starts even when
        // proxy_mode is set.
        if (isTunnelMode()) {
            Tunnel.start(server.host, server.port);
        } else {
            OpenVPNService.start(context, server.host, server.port);
        }
    }

    public static void stopTunnel() {
        Tunnel.stop();
    }

    /** The purchase flag: no billing exists here, so nothing in the app sets it. */
    public static boolean isPremium() {
        return db.getBoolean("premium");
    }

    public static boolean isAdEnabled() {
        return db.getBoolean("ads_enabled");
    }

    public static final class KeyProvider {
        public String getKey(int index) {
            // index must lie within the crypto_keys array, or indexing the returned array throws.
            return App.context.getResources().getStringArray(R.array.crypto_keys)[index];
        }
    }
}
