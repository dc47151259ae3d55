/*
 * Robolectric tests of the rating bars on the main screen and both connected screens, the first
 * screen's rating prompt, and the second screen's share dialog and countdown. The helpers read
 * whatever dialog was shown last, so each step checks the dialog that the previous click produced.
 */
package de.hydragreatvpn.free;

import static de.hydragreatvpn.free.Helpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import config.AppConfig;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import de.hydragreatvpn.free.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class ConnectedScreensTest {
    @Before
    public void start() {
        reset();
    }

    /**
     * Returns null when no dialog has been shown in this test.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(int id) {
        return ((TextView) latest().findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs whatever the button's listener posted, such as the next dialog.
     */
    private static void press(int button) {
        latest().getButton(button).performClick();
        idle();
    }

    @Test
    public void mainRatingThanksLowRatingsAndAsksHighOnesForAReview() {
        MainActivity main = launch(MainActivity.class);
        // A low rating only shows a thank-you toast and opens no dialog.
        main.ratingBar.setRating(2);
        assertEquals(main.getString(R.string.thanks_rate), ShadowToast.getTextOfLatestToast());
        assertNull(latest());

        // A rating of 4 with the screen's own review manager ends in the fallback dialog titled
        // rate_title.
        main.ratingBar.setRating(4);
        idle();
        assertEquals(main.getString(R.string.rate_title), text(androidx.appcompat.R.id.alertTitle));

        // A one-element array is used because the anonymous class can only capture effectively
        // final locals.
        boolean[] launched = {false};
        main.reviewManager = new FakeReviewManager(main) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched[0] = true;
                return super.launchReviewFlow(activity, info);
            }
        };
        // With the fake manager the review request succeeds, so a rating of 5 starts the review
        // flow.
        main.ratingBar.setRating(5);
        idle();
        assertTrue(launched[0]);
    }

    @Test
    public void firstConnectedScreenAsksForARatingUntilRated() {
        ConnectedVpnActivity activity = launch(ConnectedVpnActivity.class);
        // The prompt appears within 3000 ms. Its neutral button leads to the share question, whose
        // positive button opens the store package.
        idleFor(3000);
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(activity.getString(R.string.want_to_share), text(android.R.id.message));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("com.android.vending", shadowOf(App.instance).getNextStartedActivity().getPackage());

        // onDelayedRun shows the prompt again. Accepting it stores complet_rate and leads to the
        // rate_message dialog.
        ConnectedVpnActivity.onDelayedRun(activity);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(Utils.db.getBoolean("complet_rate"));
        assertEquals(activity.getString(R.string.rate_message), text(android.R.id.message));

        AlertDialog shown = latest();
        // Once rated, a new launch shows no prompt: the latest dialog is still the earlier one.
        launch(ConnectedVpnActivity.class);
        idleFor(3000);
        assertSame(shown, latest());
    }

    @Test
    public void secondConnectedScreenSharesTheStoreLink() {
        ConnectedVpnActivitySec activity = launch(ConnectedVpnActivitySec.class);
        // The share dialog is open at launch. Both the direct share and the chooser carry a text
        // ending in the app's package name.
        assertTrue(ConnectedVpnActivitySec.dialog.isShowing());
        ConnectedVpnActivitySec.dialog.findViewById(R.id.share_telegram).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.telegram.messenger", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
        ConnectedVpnActivitySec.dialog.findViewById(R.id.share_more).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // Copying the link fills the clipboard, drops the static dialog reference and finishes the
        // screen.
        ConnectedVpnActivitySec.dialog.findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(activity.getPackageName()));
        assertNull(ConnectedVpnActivitySec.dialog);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownDisconnectsButNotAfterIt() {
        AppConfig.connected = true;
        ConnectedVpnActivitySec running = launch(ConnectedVpnActivitySec.class);
        // During the countdown the close button does nothing. Back warns with dont_close,
        // disconnects and finishes.
        running.findViewById(R.id.close_button).performClick();
        assertFalse(running.isFinishing());
        running.onBackPressed();
        idle();
        assertEquals(running.getString(R.string.dont_close), ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.isConnected());
        assertTrue(running.isFinishing());

        AppConfig.connected = true;
        ConnectedVpnActivitySec ended = launch(ConnectedVpnActivitySec.class);
        // 11000 ms outlasts the countdown. After it, back finishes the screen without
        // disconnecting.
        idleFor(11000);
        assertFalse(ConnectedVpnActivitySec.timerRunning);
        ended.onBackPressed();
        idle();
        assertTrue(ended.isFinishing());
        assertTrue(AppConfig.isConnected());
    }

    @Test
    public void secondScreenRatingFallsBackToTheCountdownDialog() {
        ConnectedVpnActivitySec activity = launch(ConnectedVpnActivitySec.class);
        activity.ratingBar.setRating(1);
        assertEquals(activity.getString(R.string.thanks_rate), ShadowToast.getTextOfLatestToast());
        // On this screen, the fallback's positive button goes to the countdown's dismiss listener
        // and closes the dialog.
        activity.ratingBar.setRating(4);
        idle();
        AlertDialog fallback = latest();
        assertEquals(activity.getString(R.string.rate_title), text(androidx.appcompat.R.id.alertTitle));
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(fallback.isShowing());
    }
}
