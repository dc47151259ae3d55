/*
 * Robolectric tests for the server list screen. One checks that MainActivity's servers button
 * opens it with a slide-in and that its back button finishes it with a slide-out. The others start
 * ConfigServer on a free local port, store its URL as config_url and open ServersListActivity
 * through fetch(). They then check the listed servers, the encrypted values kept in shared
 * preferences, and that an answer that will not decrypt leaves the earlier host and name in use.
 * The last test checks CryptoUtil on its own.
 */
package de.hydragreatvpn.free;

import static de.hydragreatvpn.free.Helpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import config.AppConfig;
import configserver.ConfigServer;
import crypto.CryptoUtil;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.ServersListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import util.Utils;

import java.net.InetSocketAddress;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServersListTest {
    /**
     * Set only by tests that start a config server; stop() shuts it down after each test so its
     * port is freed, and skips it when it is null.
     */
    private HttpServer server;

    @Before
    public void start() {
        reset();
    }

    @After
    public void stop() {
        if (server != null) {
            // A delay of 0 stops the server at once instead of waiting for open exchanges to
            // finish.
            server.stop(0);
        }
    }

    /** Opens the list with the host and name of an earlier fetch, then waits for the list. */
    private ListView fetch(String configUrl, String oldHost, String oldName) throws Exception {
        Utils.db.putString("config_url", configUrl);
        ActivityController<ServersListActivity> controller = Robolectric.buildActivity(ServersListActivity.class);
        // Set on the instance from buildActivity() before setup() runs onCreate, so the activity
        // starts with these earlier values.
        controller.get().serverHost = oldHost;
        controller.get().serverName = oldName;
        ServersListActivity activity = controller.setup().get();
        ListView list = activity.findViewById(R.id.server_list);
        // The adapter may not be in place when setup() returns, so the looper runs until it is;
        // callers can then read the items at once.
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void listOpensAndClosesWithItsSlides() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.servers_button).performClick();
        assertEquals(ServersListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.anim_slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());

        // Robolectric only records the started intent, so the list activity is built directly to
        // test its back button.
        ServersListActivity list = Robolectric.buildActivity(ServersListActivity.class).setup().get();
        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
        assertEquals(R.anim.anim_slide_out_right, shadowOf(list).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void fetchedConfigIsStoredAndTheServersAreListed() throws Exception {
        server = ConfigServer.start(0);
        // Port 0 took a free port, so the real one is read back for both the URL and the host
        // expected in storage.
        String host = "127.0.0.1:" + server.getAddress().getPort();
        ListView list = fetch("http://" + host, null, null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Frankfurt 127.0.0.1:1194", list.getAdapter().getItem(0));

        SharedPreferences stored = App.context.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE);
        // Index 1 is the same key that ConfigServer.appKey(1) encrypts its answers with.
        String key = AppConfig.keyProvider.getKey(1);
        // The stored value decrypts to the plain host, not to the Base64 text the server sent.
        assertEquals(host, CryptoUtil.decrypt(key, stored.getString("YXBwX2RldGFpbHM=", null)));
        assertEquals("servers", CryptoUtil.decrypt(key, stored.getString("ZmlsZV9kZXRhaWxz", null)));
    }

    @Test
    public void answersThatDoNotDecryptKeepTheOldValuesAndTheListStillLoads() throws Exception {
        server = ConfigServer.start(0);
        HttpServer garbage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        garbage.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("abcd".getBytes());
            exchange.close();
        });
        garbage.start();
        try {
            // The fetch goes to the garbage server, while the earlier host is the real config
            // server and the earlier name is servers, so three items can only come from those kept
            // values.
            ListView list = fetch("http://127.0.0.1:" + garbage.getAddress().getPort(), "127.0.0.1:" + server.getAddress().getPort(), "servers");
            assertEquals(3, list.getAdapter().getCount());
        } finally {
            // Stopped here because stop() only closes server; finally frees this port even when
            // the assertion fails.
            garbage.stop(0);
        }
    }

    @Test
    public void cryptoRoundTripsAndRejectsOtherText() throws Exception {
        String sealed = CryptoUtil.encrypt("k", "127.0.0.1:8088");
        assertEquals("127.0.0.1:8088", CryptoUtil.decrypt("k", sealed));
        // A wrong key and text that was never sealed must both throw; any Exception subtype
        // passes.
        assertThrows(Exception.class, () -> CryptoUtil.decrypt("other", sealed));
        assertThrows(Exception.class, () -> CryptoUtil.decrypt("k", "abcd"));
    }
}
