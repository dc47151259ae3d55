/*
 * Runs the second connected screen. onCreate starts a countdown of share_timer_ms milliseconds and
 * opens the share dialog at once, keeping both in static fields so listeners can reach them
 * without the activity. While timerRunning is set, the back key posts ConnectedCloseRunnable with
 * the vibrator instead of leaving. share sends the app's store link to one app package or through
 * the system chooser.
 */
package de.hydragreatvpn.free.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.ConnectedCloseRunnable;
import app.listeners.CopyLinkListener;
import app.listeners.FinishClickListener;
import app.listeners.InstagramClickListener;
import app.listeners.ObjectClickListener;
import app.listeners.RatingChangeListener;
import app.listeners.SecTimer;
import app.listeners.TelegramClickListener;
import app.listeners.TimerDialogDismissListener;
import app.listeners.TwitterClickListener;
import app.listeners.WhatsAppClickListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import de.calivpnfree.app.R;
import util.Utils;

/**
 * The second connected screen: a countdown, the share dialog and a rating bar.
 */
public class ConnectedVpnActivitySec extends AppCompatActivity {
    /**
     * Static, so each new screen replaces the previous screen's timer and dialog references.
     */
    public static CountDownTimer timer;
    public static Dialog dialog;
    public static boolean timerRunning;
    public static boolean keepOpen;

    public boolean userInteracted;
    public RatingBar ratingBar;
    public ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_sec);
        reviewManager = ReviewManagerFactory.create(this);
        ratingBar = findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        findViewById(R.id.close_button).setOnClickListener(new ActionClickListener(this, 0));

        // share_timer_ms falls back to an integer resource of that name, else 0 ms.
        timer = new SecTimer(this, Utils.db.getInt("share_timer_ms"));
        timer.start();

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.share_dialog);
        dialog.findViewById(R.id.share_telegram).setOnClickListener(new TelegramClickListener(this));
        dialog.findViewById(R.id.share_whatsapp).setOnClickListener(new WhatsAppClickListener(this));
        dialog.findViewById(R.id.share_twitter).setOnClickListener(new TwitterClickListener(this));
        dialog.findViewById(R.id.share_instagram).setOnClickListener(new InstagramClickListener(this));
        // ObjectClickListener with 0 is attached to the share_more button.
        dialog.findViewById(R.id.share_more).setOnClickListener(new ObjectClickListener(this, 0));
        dialog.findViewById(R.id.copy_link).setOnClickListener(new CopyLinkListener(this));
        dialog.findViewById(R.id.share_close).setOnClickListener(new FinishClickListener(this));
        // Set before show so the listener is in place for any dismissal.
        dialog.setOnDismissListener(TimerDialogDismissListener.instance);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // While timerRunning is true, back never reaches super, so the back key doesn't finish the
        // activity.
        if (timerRunning) {
            new Handler(Looper.getMainLooper()).post(new ConnectedCloseRunnable(this, (Vibrator) getSystemService(VIBRATOR_SERVICE)));
            return;
        }
        super.onBackPressed();
    }

    /** Sends the store link as text to the app with this package, or through the chooser. */
    public void share(String pkg) {
        // The link is built from this app's own package name.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            // pkg must not be null. An empty package means no target, so the chooser lists every
            // app that accepts text; otherwise the intent goes to that package only.
            startActivity(pkg.isEmpty() ? Intent.createChooser(intent, null) : intent.setPackage(pkg));
        } catch (ActivityNotFoundException e) {
            // An absent target app makes startActivity throw ActivityNotFoundException; clearing
            // the package and using the chooser still lets the user share. Example: share with a
            // package that isn't installed opens the chooser.
            startActivity(Intent.createChooser(intent.setPackage(null), null));
        }
    }
}
