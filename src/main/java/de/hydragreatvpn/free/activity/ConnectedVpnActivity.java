/*
 * Runs the first connected screen: onCreate wires the reward button, starts a native ad load for
 * the native_id unit and posts a delayed action three seconds out on the main-thread handler.
 * onDestroy clears that handler, so nothing posted to it runs on a destroyed screen. onDelayedRun
 * builds the rate dialog with rate, share and dismiss buttons, and rateApp starts the Play review
 * flow.
 */
package de.hydragreatvpn.free.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityNavClickListener;
import app.listeners.ConnectedReviewListener;
import app.listeners.DelayedActionRunnable;
import app.listeners.DismissDialogListener;
import app.listeners.NativeAdLoadFailListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.RateDialogClickListener;
import app.listeners.ShareDialogListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import de.calivpnfree.app.R;
import review.RateDialogBuilder;
import util.Utils;

/**
 * The first connected screen: a native ad, the reward button and, after a few seconds, the rate
 * dialog.
 */
public class ConnectedVpnActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ShimmerFrameLayout adPlaceholder;
    public NativeAd nativeAd;
    public ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        reviewManager = ReviewManagerFactory.create(this);
        findViewById(R.id.reward_button).setOnClickListener(new ActivityNavClickListener(this, 0));
        // native_id falls back to a string resource of that name; the ad result goes to
        // NativeAdLoadedListener, a failure to NativeAdLoadFailListener.
        new AdLoader.Builder(this, Utils.db.getString("native_id")).forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdLoadFailListener(this)).build().loadAd(new AdRequest.Builder().build());
        // The 3000 ms delay runs on the main looper; onDestroy's removal cancels it if the screen
        // closes first.
        handler.postDelayed(new DelayedActionRunnable(this, 0), 3000L);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post and message, including the delayed action.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Asks for a rating once, until the user has rated. */
    public static void onDelayedRun(ConnectedVpnActivity activity) {
        // complet_rate is read as a bool; when never stored it falls back to a bool resource of
        // that name, else false, and the dialog shows.
        if (Utils.db.getBoolean("complet_rate")) {
            return;
        }
        RateDialogBuilder builder = new RateDialogBuilder(activity);
        builder.setTitle();
        builder.setMessage();
        builder.setPositiveButton(new RateDialogClickListener(activity));
        builder.setNeutralButton(R.string.share, new ShareDialogListener(activity));
        builder.setNegativeButton(new DismissDialogListener());
        builder.show();
    }

    public void rateApp() {
        // requestReviewFlow is asynchronous; ConnectedReviewListener receives the task when it
        // completes, successful or not.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ConnectedReviewListener(this));
    }
}
