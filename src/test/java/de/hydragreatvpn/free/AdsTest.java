/*
 * Robolectric tests of the ad paths: interstitial preloading and the connect button, the
 * interstitial after disconnect, the internal ad link dialog and banner, native ad cards, and the
 * reward screen. Each test launches a real activity and runs the main looper by hand through
 * Helpers, so callbacks posted there fire only at idle().
 */
package de.hydragreatvpn.free;

import static de.hydragreatvpn.free.Helpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.NativeAdLoadedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import config.AppConfig;
import de.blinkt.openvpn.core.VpnStatus;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.RewardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import util.AdsHelper;
import util.AdsLoadListener;
import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void start() {
        // Static flags survive between tests, so they are put back first.
        reset();
        RewardActivity.rewardGranted = false;
    }

    /**
     * loading is set true by hand so the test can see the listener clear it on either outcome.
     * idle() lets the load callback run before the caller checks.
     */
    private static void preload(String unitId) {
        AdsHelper.loading = true;
        InterstitialAd.load(App.context, unitId, new AdRequest.Builder().build(), new AdsLoadListener(Utils.ads));
        idle();
    }

    @Test
    public void aReadyInterstitialShowsInsteadOfConnectingOnce() {
        MainActivity main = launch(MainActivity.class);
        // An empty unit id fails to load: loading is cleared and adReady stays false.
        preload("");
        assertFalse(AdsHelper.loading || AdsHelper.adReady);
        preload(Utils.getInterstitialId(false));
        assertTrue(AdsHelper.adReady);
        assertFalse(AdsHelper.loading);

        // With an ad ready, the first click shows the dialog reading "Test ad" and does not
        // connect. adReady is then false, so the second click connects.
        main.findViewById(R.id.connect_button).performClick();
        assertEquals("Test ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(AppConfig.isConnected());
        assertFalse(AdsHelper.adReady);
        main.findViewById(R.id.connect_button).performClick();
        assertTrue(VpnStatus.isVPNActive());
    }

    @Test
    public void aFailedInterstitialAfterDisconnectIsCleared() {
        MainActivity main = launch(MainActivity.class);
        // An ad is planted and the first unit id is emptied. The load started on disconnect then
        // fails, and the field ends null.
        main.interstitialAd = new InterstitialAd();
        Utils.db.putString("interstitial_id", "");
        main.onDisconnected();
        idle();
        assertNull(main.interstitialAd);
    }

    @Test
    public void adLinkDialogOpensTheStoredLink() {
        Utils.db.putString("internal_ads_link", "example.com/offer");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idleFor(3000);
        assertTrue(MainActivity.dialog.isShowing());
        MainActivity.dialog.findViewById(R.id.ad_open).performClick();
        assertEquals("https://example.com/offer", shadowOf(main).getNextStartedActivity().getDataString());
        MainActivity.dialog.findViewById(R.id.ad_close).performClick();
        assertFalse(MainActivity.dialog.isShowing());
        main.findViewById(R.id.ad_banner).performClick();
        assertEquals("https://example.com/offer", shadowOf(main).getNextStartedActivity().getDataString());

        // Pausing the activity dismisses a showing link dialog.
        MainActivity.dialog.show();
        controller.pause();
        assertFalse(MainActivity.dialog.isShowing());
    }

    @Test
    public void nativeAdFillsTheCardAndHidesMissingAssets() {
        // With the default native unit, the card shows the headline "Test ad" and a visible body,
        // and the icon view is GONE.
        ConnectedVpnActivity activity = launch(ConnectedVpnActivity.class);
        ViewGroup card = activity.findViewById(R.id.ad_containers);
        NativeAdView ad = (NativeAdView) card.getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());

        // A new ad replaces the card's view rather than adding one. Assets the ad lacks stay in
        // the layout as INVISIBLE.
        new NativeAdLoadedListener(activity).onNativeAdLoaded(new l6.m30("Only a headline", null, null, null, null, null));
        ad = (NativeAdView) card.getChildAt(0);
        assertEquals(1, card.getChildCount());
        for (View asset : new View[]{ad.getBodyView(), ad.getAdvertiserView(), ad.getStarRatingView(), ad.getCallToActionView()}) {
            assertEquals(View.INVISIBLE, asset.getVisibility());
        }
        // Supplying a drawable makes the icon view visible again.
        new NativeAdLoadedListener(activity).onNativeAdLoaded(new l6.m30("H", "B", "A", 4.0, "Go", new ColorDrawable()));
        assertEquals(View.VISIBLE, ((NativeAdView) card.getChildAt(0)).getIconView().getVisibility());

        // An empty native unit id hides the placeholder of a newly launched screen.
        Utils.db.putString("native_id", "");
        assertEquals(View.GONE, launch(ConnectedVpnActivity.class).adPlaceholder.getVisibility());
    }

    @Test
    public void rewardScreenGrantsTheRewardOfAWatchedAd() {
        ConnectedVpnActivity connected = launch(ConnectedVpnActivity.class);
        // With session_rewards set, the reward button goes to RewardActivity. It consumes the flag
        // by clearing it and finishing the screen.
        Utils.db.putBoolean("session_rewards", true);
        connected.findViewById(R.id.reward_button).performClick();
        assertTrue(connected.isFinishing());
        assertFalse(Utils.db.getBoolean("session_rewards"));
        assertEquals(RewardActivity.class.getName(), shadowOf(connected).getNextStartedActivity().getComponent().getClassName());

        // Accepting the offer grants the reward and turns session_rewards back on. The
        // confirmation dialog closes from reward_ok, and the activity stays open.
        RewardActivity reward = launch(RewardActivity.class);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(RewardActivity.rewardGranted);
        assertTrue(Utils.db.getBoolean("session_rewards"));
        Dialog granted = ShadowDialog.getLatestDialog();
        granted.findViewById(R.id.reward_ok).performClick();
        assertFalse(granted.isShowing());

        assertFalse(reward.isFinishing());
        // Declining on a fresh RewardActivity finishes it.
        RewardActivity closed = launch(RewardActivity.class);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(closed.isFinishing());
    }
}
