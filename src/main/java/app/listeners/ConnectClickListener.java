/*
 * Disconnect handler for the main screen. It stops each connection mode AppConfig reports active,
 * resets the UI and cancels the countdown timer. For non-premium users with ads enabled, it then
 * runs the activity's disconnect step.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import config.AppConfig;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import de.hydragreatvpn.free.App;
import de.hydragreatvpn.free.activity.MainActivity;

import proxy.ProxyServer;

public final class ConnectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;

        // The three checks run one after another, and each re-reads AppConfig.isConnected() rather
        // than a single saved value.
        if (AppConfig.isConnected() && VpnStatus.isVPNActive()) {
            OpenVPNService.f2(App.instance);
        }

        if (AppConfig.isConnected() && AppConfig.isTunnelMode()) {
            AppConfig.stopTunnel();
        }

        if (AppConfig.isConnected() && AppConfig.isProxyMode()) {
            ProxyServer.stopServer();
        }

        activity.resetConnectionUi();

        // Cancel and flag reset go together so timerRunning matches the timer; with no timer both
        // are skipped.
        CountDownTimer timer = activity.countDownTimer;
        if (timer != null) {
            timer.cancel();
            activity.timerRunning = false;
        }

        if (!AppConfig.isPremium() && AppConfig.isAdEnabled()) {
            activity.onDisconnected();
        }
    }
}
