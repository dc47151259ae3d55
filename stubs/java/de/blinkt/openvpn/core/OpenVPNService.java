package de.blinkt.openvpn.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the VPN engine's service (a device-level engine, not rebuilt here): start marks it
 * up, f2 stops it; VpnStatus.isVPNActive() reports the state.
 */
public class OpenVPNService {
    /**
     * Only logs and sets a flag; opens nothing.
     */
    public static void start(Context context, String host, String port) {
        Log.i("OpenVPN", "connecting to " + host + ":" + port);
        VpnStatus.up = true;
    }

    public static void f2(Context context) {
        VpnStatus.up = false;
    }
}
