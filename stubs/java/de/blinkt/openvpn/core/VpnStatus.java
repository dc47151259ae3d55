package de.blinkt.openvpn.core;

/**
 * Stand-in for the VPN engine's status: isVPNActive() says whether it is up.
 */
public class VpnStatus {
    public static boolean up;

    public static boolean isVPNActive() {
        return up;
    }
}
