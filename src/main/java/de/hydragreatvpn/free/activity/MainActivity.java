/*
 * Runs the main screen and the connection lifecycle. startConnecting bumps load_id and starts the
 * engine; in proxy mode the connection counts as up only after onProxyReady, otherwise at once.
 * ConnectionChecker, posted in onCreate, repeats every three seconds on the main-thread handler.
 * refreshState compares AppConfig.connected with shownConnected and, when the connection has just
 * come up, opens one of the two connected screens by load_id parity. disconnect stops OpenVPN, the
 * tunnel and the proxy and clears the flag.
 */
package de.hydragreatvpn.free.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.blocking.BlockTracker;
import app.listeners.ActionClickListener;
import app.listeners.AdsInitListener;
import app.listeners.AdsLinkClickListener;
import app.listeners.ConnectButtonListener;
import app.listeners.ConnectClickListener;
import app.listeners.ConnectifyCheckRunnable;
import app.listeners.DelayedActionRunnable;
import app.listeners.DialogCloseClickListener;
import app.listeners.DialogDismissRunnable;
import app.listeners.DialogShowRunnable;
import app.listeners.InterstitialAdCallback;
import app.listeners.MainLongClickListener;
import app.listeners.MainTaskRunnable;
import app.listeners.ProxySharingClickListener;
import app.listeners.RatingBarListener;
import app.listeners.RestartClickListener;
import app.listeners.ServersOpenListener;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import config.AppConfig;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.App;
import network.Endpoint;
import proxy.ProxyServer;
import util.Utils;

import java.net.InetSocketAddress;
import java.net.Socket;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to the most recently created MainActivity in onCreate; being static, it keeps that
     * activity referenced until another replaces it.
     */
    public static MainActivity instance;
    /**
     * Assigned in onCreate only when ads are enabled and internal_ads_link resolves; otherwise it
     * keeps its earlier value, which can be null.
     */
    public static AlertDialog dialog;
    public static ProgressDialog progressDialog;

    /**
     * Main-looper handler for the delayed ad dialog, the proxy step and the checker loop;
     * onDestroy removes everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ImageView connectIcon;
    public LottieAnimationView loadingView;
    public View infoLayout;
    public View stopButton;
    public TextView statusText;
    public RatingBar ratingBar;
    public AnimatorSet statusAnimator;
    public ObjectAnimator fadeOutAnimator;
    public ObjectAnimator fadeInAnimator;
    public ReviewManager reviewManager;
    public CountDownTimer countDownTimer;
    public boolean timerRunning;
    public InterstitialAd interstitialAd;
    /** The state the screen shows, so refreshState acts only on a change. */
    public boolean shownConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        connectIcon = findViewById(R.id.connect_icon);
        loadingView = findViewById(R.id.loading_view);
        infoLayout = findViewById(R.id.info_layout);
        stopButton = findViewById(R.id.stop_button);
        statusText = findViewById(R.id.status_text);
        ratingBar = findViewById(R.id.rating_bar);
        reviewManager = ReviewManagerFactory.create(this);

        View connectButton = findViewById(R.id.connect_button);
        connectButton.setOnClickListener(new ConnectButtonListener(this));
        connectButton.setOnLongClickListener(MainLongClickListener.instance);
        stopButton.setOnClickListener(new ConnectClickListener(this));
        findViewById(R.id.servers_button).setOnClickListener(new ServersOpenListener(this));
        findViewById(R.id.proxy_button).setOnClickListener(new ProxySharingClickListener(this));
        findViewById(R.id.ad_banner).setOnClickListener(new AdsLinkClickListener(this));
        findViewById(R.id.refresh_button).setOnClickListener(new RestartClickListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));
        MobileAds.initialize(this, AdsInitListener.instance);

        // A connection already up when the screen is created is shown at once, and shownConnected
        // becomes true so refreshState does not open a connected screen for it again.
        if (isConnected()) {
            showState(true);
        }

        // internal_ads_link is null when neither a stored value nor a string resource of that name
        // exists.
        if (Utils.isAdEnabled() && Utils.db.getString("internal_ads_link") != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View content = getLayoutInflater().inflate(R.layout.ad_dialog, null);
            builder.setView(content);
            dialog = builder.create();
            content.findViewById(R.id.ad_open).setOnClickListener(new ActionClickListener(this, 1));
            content.findViewById(R.id.ad_close).setOnClickListener(new DialogCloseClickListener(dialog));
            // The ad dialog is shown 3000 ms later through DialogShowRunnable, unless onDestroy
            // clears the handler first.
            handler.postDelayed(DialogShowRunnable.instance, 3000L);
        }

        // Utils.checker points at the newest checker; an older activity's checker loop stops only
        // when that activity's own onDestroy clears its handler.
        Utils.checker = new ConnectionChecker(this);
        // The first run is posted, not called, so it happens after onCreate returns.
        handler.post(Utils.checker);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs the shared DialogDismissRunnable synchronously on every pause rather than posting
        // it.
        DialogDismissRunnable.instance.run();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public boolean isConnected() {
        return AppConfig.isConnected();
    }

    /** Brings the connection up in the stored mode; proxy mode adds the shared proxy. */
    public void startConnecting() {
        // Writes one more than Utils.currentLoadId() into load_id before starting, so the parity
        // check in refreshState sees the new attempt.
        Utils.db.putInt("load_id", Utils.currentLoadId() + 1);
        stopButton.setVisibility(View.VISIBLE);
        AppConfig.startEngine(this);
        // In proxy mode the connected flag waits for onProxyReady; otherwise it is set as soon as
        // startEngine returns, without waiting for the engine.
        if (AppConfig.isProxyMode()) {
            handler.post(new DelayedActionRunnable(this, 1));
        } else {
            AppConfig.connected = true;
        }
    }

    /** The proxy part of the connection is up. */
    public void onProxyReady() {
        AppConfig.connected = true;
        refreshState();
    }

    /** Shows whether the connection is up, and opens a connected screen when it has just come up. */
    public void refreshState() {
        boolean connected = isConnected();
        // Returns early when nothing changed, so each rise from disconnected to connected opens a
        // connected screen once.
        if (connected == shownConnected) {
            return;
        }
        showState(connected);
        if (connected) {
            // Every other connection opens the second connected screen.
            startActivity(new Intent(this, Utils.currentLoadId() % 2 == 0 ? ConnectedVpnActivitySec.class : ConnectedVpnActivity.class));
        }
    }

    public void resetConnectionUi() {
        // Clearing the flag along with showState(false) makes isConnected and shownConnected
        // agree, so the next refreshState opens nothing.
        AppConfig.connected = false;
        // Dropping the animator and resetting alpha to 1 leaves the status text fully visible if
        // an animation had faded it.
        statusAnimator = null;
        statusText.setAlpha(1f);
        showState(false);
    }

    private void showState(boolean connected) {
        // Records what is shown; refreshState compares the live state against it.
        shownConnected = connected;
        statusText.setText(connected ? R.string.connected : R.string.not_connected);
        loadingView.setVisibility(View.GONE);
        connectIcon.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        stopButton.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    /** Stops every part of the connection; touches no view, so it runs on any instance. */
    public void disconnect() {
        // OpenVPNService.f2 is called only when VpnStatus reports an active VPN; the tunnel and
        // proxy are stopped in every case.
        if (VpnStatus.isVPNActive()) {
            OpenVPNService.f2(App.instance);
        }
        AppConfig.stopTunnel();
        ProxyServer.stopServer();
        AppConfig.connected = false;
    }

    public void afterDisconnect() {
        Utils.ads.showAd();
    }

    public void onDisconnected() {
        // Loads the interstitial unit from Utils.getInterstitialId(true); InterstitialAdCallback
        // receives the loaded ad or the failure.
        InterstitialAd.load(this, Utils.getInterstitialId(true), new AdRequest.Builder().build(), new InterstitialAdCallback(this));
    }

    /**
     * Runs every few seconds while the main screen is up: refreshes the shown state on the main
     * thread and checks the server off it.
     */
    public static final class ConnectionChecker implements Runnable {
        /**
         * Static, so it counts runs across every checker instance and is never reset.
         */
        public static int counter;
        public final MainActivity outer;

        public ConnectionChecker(MainActivity activity) {
            this.outer = activity;
        }

        @Override
        public void run() {
            counter++;
            // MainTaskRunnable is posted rather than run, so it runs after this pass returns.
            outer.handler.post(new MainTaskRunnable(this));
            // The probe runs on a new thread each time, since connect may block for up to 10
            // seconds, longer than the 3-second spacing.
            new Thread(ConnectifyCheckRunnable.instance).start();
            // Re-posting itself keeps the loop going until onDestroy removes the handler's
            // callbacks.
            outer.handler.postDelayed(this, 3000L);
        }

        /** Opens a socket to the current server; a failure goes to the block tracker. */
        public void checkConnectify(Context context) {
            // Reads the server fresh on each probe, so a changed server setting is used from the
            // next run on.
            Endpoint endpoint = AppConfig.server();
            // try-with-resources closes the socket after a success or a failure.
            try (Socket socket = new Socket()) {
                // parseInt throws on a null or non-numeric port; that exception is caught below
                // and reported as a connection failure, like a timeout or a refusal.
                socket.connect(new InetSocketAddress(endpoint.host, Integer.parseInt(endpoint.port)), 10000);
            } catch (Exception e) {
                BlockTracker tracker = BlockTracker.getInstance();
                // The label puts proxy first even when tunnel mode is also set, then tunnel, and
                // otherwise openvpn.
                tracker.protocol = AppConfig.isProxyMode() ? "proxy" : AppConfig.isTunnelMode() ? "tunnel" : "openvpn";
                tracker.onConnectionFailed(e, endpoint);
            }
        }
    }
}
