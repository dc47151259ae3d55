/*
 * Builds the whole screen in onCreate: the switch writes proxy_mode straight to the settings
 * store, while the address and status texts are read once and don't update while the screen stays
 * open.
 */
package de.hydragreatvpn.free.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;
import de.calivpnfree.app.R;
import proxy.ProxyServer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Turns proxy mode on or off and shows the address other devices set as their HTTP proxy.
 */
public class ProxySharingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_sharing);
        CompoundButton proxySwitch = findViewById(R.id.proxy_switch);
        proxySwitch.setChecked(AppConfig.isProxyMode());
        // The new value takes effect on the next startConnecting, which reads proxy mode when it
        // runs.
        proxySwitch.setOnCheckedChangeListener((button, checked) -> AppConfig.db.putBoolean("proxy_mode", checked));
        ((TextView) findViewById(R.id.proxy_address)).setText(getString(R.string.proxy_address, deviceAddress(), AppConfig.db.getInt("proxy_port")));
        ProxyServer proxy = ProxyServer.instance;
        // The server counts as running only when an instance exists and its socket is bound-open;
        // a closed socket shows as stopped.
        boolean running = proxy != null && proxy.serverSocket != null && !proxy.serverSocket.isClosed();
        ((TextView) findViewById(R.id.proxy_status)).setText(running ? R.string.proxy_running : R.string.proxy_stopped);
    }

    /** This device's first IPv4 address on a network, or loopback when it has none. */
    private static String deviceAddress() {
        try {
            // Interfaces and their addresses are checked in enumeration order and the first
            // non-loopback IPv4 wins; IPv6 addresses are skipped.
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SocketException from the interface listing, falls through to
            // the loopback address below.
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
