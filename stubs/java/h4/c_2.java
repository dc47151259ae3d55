package h4;

/**
 * Stand-in for the VPN engine's status: b() says whether it is up.
 */
public class c_2 {
    public static boolean up;

    public static boolean b() {
        return up;
    }
}
