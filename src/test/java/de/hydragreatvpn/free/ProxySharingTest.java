/*
 * Robolectric tests of proxy sharing and of the blocking tracker. The proxy test runs a real local
 * web server and a real ProxyServer on free ports and talks to them over sockets, so it uses real
 * threads as well as the main looper. The tracker tests drive BlockTracker directly and count its
 * log lines.
 */
package de.hydragreatvpn.free;

import static de.hydragreatvpn.free.Helpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.blocking.BlockTracker;
import com.sun.net.httpserver.HttpServer;
import config.AppConfig;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.ProxySharingActivity;
import network.Endpoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import proxy.ProxyServer;
import util.Utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ProxySharingTest {
    /**
     * The exception text the tracker counts as a matching timeout; the other texts below do not
     * count.
     */
    private static final String TIMEOUT = "failed to connect to /10.0.0.1 (port 1194) from /10.0.0.2 (port 4000) after 10000ms";

    @Before
    public void start() {
        reset();
        // Cleared so each test starts without a tracker left over from another.
        BlockTracker.instance = null;
    }

    @Test
    public void proxySharingScreenStoresTheModeAndShowsTheAddress() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.proxy_button).performClick();
        assertEquals(ProxySharingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ProxySharingActivity sharing = launch(ProxySharingActivity.class);
        ((CompoundButton) sharing.findViewById(R.id.proxy_switch)).setChecked(true);
        // Turning the switch on stores proxy mode. The shown address ends in port 8080, and the
        // status reads stopped while nothing is connected.
        assertTrue(AppConfig.isProxyMode());
        assertTrue(((TextView) sharing.findViewById(R.id.proxy_address)).getText().toString().endsWith(":8080"));
        assertEquals(sharing.getString(R.string.proxy_stopped), ((TextView) sharing.findViewById(R.id.proxy_status)).getText().toString());
    }

    @Test
    public void connectingInProxyModeSharesTheConnectionUntilStop() throws Exception {
        // Port 0 lets the system choose a free port. The handler answers "hello " plus the request
        // URI, so each reply shows the path and query the server saw.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", exchange -> {
            byte[] body = ("hello " + exchange.getRequestURI()).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        web.start();
        Utils.db.putBoolean("proxy_mode", true);
        // proxy_port 0 likewise binds the proxy to a free port, which is read back through
        // getLocalPort() after connecting.
        Utils.db.putInt("proxy_port", 0);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.connect_button).performClick();
        idle();
        assertTrue(AppConfig.isConnected());
        int port = ProxyServer.instance.serverSocket.getLocalPort();
        String target = "127.0.0.1:" + web.getAddress().getPort();

        // A plain GET through the proxy reaches the server as "/page?q=1", which shows the
        // absolute URL was rewritten to origin form.
        HttpURLConnection get = (HttpURLConnection) new URL("http://" + target + "/page?q=1")
                .openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
        assertEquals("hello /page?q=1", new String(get.getInputStream().readAllBytes()));

        try (Socket tunnel = new Socket("127.0.0.1", port)) {
            OutputStream out = tunnel.getOutputStream();
            InputStream in = tunnel.getInputStream();
            // The tunnelled request follows the CONNECT headers at once. The proxy drains the
            // headers up to the blank line and passes the rest through untouched.
            out.write(("CONNECT " + target + " HTTP/1.1\r\nHost: " + target + "\r\n\r\n").getBytes());
            out.write("GET /tunnel HTTP/1.0\r\n\r\n".getBytes());
            // Half-closing ends the proxy's client-to-target copy, which then half-closes the
            // target. The reply can then finish, and readAllBytes can return.
            tunnel.shutdownOutput();
            String answer = new String(in.readAllBytes());
            assertTrue(answer.startsWith("HTTP/1.1 200 Connection established"));
            assertTrue(answer.endsWith("hello /tunnel"));
        }

        main.findViewById(R.id.stop_button).performClick();
        assertFalse(AppConfig.isConnected());
        // The listener goes once the thread blocked in accept() has woken.
        idleUntil(() -> refused(port));
        assertTrue(refused(port));
        web.stop(0);
    }

    /**
     * Any IOException on connecting counts as closed, not only a refusal.
     */
    private static boolean refused(int port) {
        try (Socket probe = new Socket("127.0.0.1", port)) {
            return false;
        } catch (java.io.IOException e) {
            return true;
        }
    }

    @Test
    public void failedServerCheckGoesToTheTracker() {
        // Tunnel mode with server_port "1" makes the server check fail, and the tracker records
        // tunnel as the protocol.
        Utils.db.putBoolean("tunnel_mode", true);
        Utils.db.putString("server_port", "1");
        launch(MainActivity.class);
        Utils.checker.checkConnectify(App.context);
        assertEquals("tunnel", BlockTracker.getInstance().protocol);
    }

    private static int logged() {
        // Counts matching UI_LOG entries in pairs, and integer division turns a lone entry into 0.
        return (int) ShadowLog.getLogsForTag("UI_LOG").stream().filter(log -> log.msg.contains("vpnIpBlock")).count() / 2;
    }

    @Test
    public void trackerLogsOnTheThirdMatchingTimeoutOnly() {
        launch(MainActivity.class);
        // With auth_mode "01", the refused and null messages do not count. Only the third TIMEOUT
        // logs, and blockCount stays 0.
        Utils.db.putString("auth_mode", "01");
        BlockTracker tracker = BlockTracker.getInstance();
        Endpoint endpoint = new Endpoint("10.0.0.1", "1194");
        tracker.onConnectionFailed(new SocketTimeoutException("Connection refused"), endpoint);
        tracker.onConnectionFailed(new SocketTimeoutException(null), endpoint);
        tracker.onConnectionFailed(new SocketTimeoutException(TIMEOUT), endpoint);
        tracker.onConnectionFailed(new SocketTimeoutException(TIMEOUT), endpoint);
        assertEquals(0, logged());
        tracker.onConnectionFailed(new SocketTimeoutException(TIMEOUT), endpoint);
        assertEquals(1, logged());
        assertEquals(0, tracker.blockCount);

        // Under the two other auth_mode values, three more timeouts each add no log.
        for (String authMode : new String[]{"", "basic"}) {
            Utils.db.putString("auth_mode", authMode);
            for (int i = 0; i < 3; i++) {
                tracker.onConnectionFailed(new SocketTimeoutException(TIMEOUT), endpoint);
            }
        }
        assertEquals(1, logged());
    }
}
