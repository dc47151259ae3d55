/*
 * Robolectric tests of the main screen: the state it shares on launch, connecting through the VPN
 * engine or the tunnel, the offline warning, stopping with or without an interstitial, the
 * confirmed disconnect with its ad wait, and restart. start() gives every test a freshly reset
 * state and a newly launched activity.
 */
package de.hydragreatvpn.free;

import static de.hydragreatvpn.free.Helpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import config.AppConfig;
import de.blinkt.openvpn.core.VpnStatus;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import de.hydragreatvpn.free.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tunnel.Tunnel;
import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void start() {
        reset();
        activity = launch(MainActivity.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Connects and lets the connection checker show it. */
    private Intent connect() {
        click(R.id.connect_button);
        // Runs the checker directly instead of waiting for its timer. getNextStartedActivity also
        // removes the intent it returns, so each call sees only newer starts.
        Utils.checker.run();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchSharesOneStateAndRegistersTheListeners() {
        // Launch ties the static handles together: the activity, the application context,
        // AppConfig's db and ad manager, and the checker's outer activity.
        assertSame(activity, MainActivity.instance);
        assertSame(App.instance, App.context);
        assertSame(AppConfig.db, Utils.db);
        assertSame(AppConfig.adManager, Utils.ads);
        assertSame(activity, Utils.checker.outer);
        for (int id : new int[]{R.id.connect_button, R.id.stop_button, R.id.servers_button, R.id.proxy_button, R.id.ad_banner, R.id.refresh_button}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        // The checker's counter rises by exactly one over 3000 ms of idling.
        int counter = MainActivity.ConnectionChecker.counter;
        idleFor(3000);
        assertEquals(counter + 1, MainActivity.ConnectionChecker.counter);
    }

    @Test
    public void connectStartsTheEngineAndOpensTheConnectedScreens() {
        Intent first = connect();
        // The VPN engine runs, not the tunnel, and the status text and icon show the connection.
        assertTrue(VpnStatus.isVPNActive());
        assertFalse(Tunnel.running);
        assertEquals(activity.getString(R.string.connected), activity.statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.connectIcon.getVisibility());
        assertEquals(ConnectedVpnActivity.class.getName(), first.getComponent().getClassName());

        // After a stop, the next connect opens the second connected screen instead of the first.
        click(R.id.stop_button);
        assertEquals(ConnectedVpnActivitySec.class.getName(), connect().getComponent().getClassName());
    }

    @Test
    public void connectInTunnelModeStartsTheTunnel() {
        // tunnel_mode swaps the engine: the tunnel runs and the VPN does not, and stop ends both.
        Utils.db.putBoolean("tunnel_mode", true);
        connect();
        assertTrue(Tunnel.running);
        assertFalse(VpnStatus.isVPNActive());
        click(R.id.stop_button);
        assertFalse(Tunnel.running);
        assertFalse(AppConfig.isConnected());
    }

    @Test
    public void connectWithoutNetworkOnlyWarns() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the click only shows the literal toast and connects nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        click(R.id.connect_button);
        assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertFalse(VpnStatus.isVPNActive());
        assertFalse(AppConfig.isConnected());
    }

    @Test
    public void stopDisconnectsAndShowsAnInterstitialToFreeUsersOnly() {
        connect();
        click(R.id.stop_button);
        assertFalse(VpnStatus.isVPNActive());
        assertFalse(AppConfig.isConnected());
        // A free user's stop hides the stop button and loads an interstitial.
        assertEquals(View.GONE, activity.stopButton.getVisibility());
        assertNotNull(activity.interstitialAd);

        // The field is cleared first, so the null check below shows that the premium run loaded no
        // ad.
        activity.interstitialAd = null;
        Utils.db.putBoolean("premium", true);
        connect();
        click(R.id.stop_button);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void disconnectAsksFirstAndWaitsForTheAdWhenAdsAreOn() {
        connect();
        // Pressing connect while connected asks for confirmation, and cancelling keeps the
        // connection.
        click(R.id.connect_button);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel_disconnect).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(AppConfig.isConnected());

        click(R.id.connect_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disconnect).performClick();
        idle();
        // With ads on, the disconnect waits behind a progress dialog. The connection holds until
        // the wait ends within 10000 ms, and then the ad shows.
        assertTrue(MainActivity.progressDialog.isShowing());
        assertTrue(AppConfig.isConnected());
        idleFor(10000);
        assertFalse(MainActivity.progressDialog.isShowing());
        assertFalse(VpnStatus.isVPNActive());
        assertEquals("Test ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void disconnectWithoutAdsIsImmediate() {
        // With ads off the disconnect is immediate, and the checker then reports not_connected.
        Utils.db.putBoolean("ads_enabled", false);
        connect();
        click(R.id.connect_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disconnect).performClick();
        assertFalse(MainActivity.progressDialog.isShowing());
        assertFalse(AppConfig.isConnected());
        Utils.checker.run();
        idle();
        assertEquals(activity.getString(R.string.not_connected), activity.statusText.getText().toString());
    }

    @Test
    public void restartOpensAFreshMainScreen() {
        click(R.id.refresh_button);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
