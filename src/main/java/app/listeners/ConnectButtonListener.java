/*
 * Handles the main connect button of MainActivity by taking the first path that applies: show a
 * ready ad, ask to confirm a disconnect when connected, warn when there is no network, or start
 * connecting. The connect path swaps the icon for a loading animation and calls startConnecting.
 * It then builds a fade-out then fade-in animator on the status text, which
 * AnimationRepeatListener restarts after each run until the connection is up.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;

import java.util.Objects;

import util.AdsHelper;
import util.Utils;

public final class ConnectButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View unused) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A ready ad takes priority: this click only shows the ad and neither connects nor
        // disconnects.
        if (AdsHelper.adReady) {
            Utils.ads.showAd();
            return;
        }
        if (activity.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog is not cancelable, so it closes only through its two buttons. Cancel uses
            // ObjectClickListener kind 1, which dismisses it, and disconnect uses
            // DisconnectConfirmListener.
            builder.setCancelable(false);
            View disconnect = activity.getLayoutInflater().inflate(R.layout.disconnect, null);
            builder.setView(disconnect);
            LinearLayout buttonCancel = disconnect.findViewById(R.id.btn_cancel_disconnect);
            LinearLayout buttonDisconnect = disconnect.findViewById(R.id.btn_disconnect);
            AlertDialog alertDialog = builder.create();
            Utils.db.putBoolean("terms_of_service", true);
            buttonCancel.setOnClickListener(new ObjectClickListener(alertDialog, 1));
            buttonDisconnect.setOnClickListener(new DisconnectConfirmListener(activity, alertDialog));
            // Showing a dialog can throw, for example when the activity's window is no longer
            // valid; the exception is only printed.
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!Utils.isNetworkAvailable()) {
            Toast.makeText(activity, "Check your internet connection!", Toast.LENGTH_SHORT).show();
        } else {
            // The loading view replaces the connect icon before startConnecting, so progress shows
            // at once; GONE also removes infoLayout from the layout rather than just hiding it.
            activity.connectIcon.setVisibility(View.INVISIBLE);
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.loadingView.playAnimation();
            activity.infoLayout.setVisibility(View.GONE);
            activity.startConnecting();
            // Each connect creates fresh animators and overwrites the activity fields. The two 500
            // ms halves give a one-second pulse from alpha 1.0 down to 0.3 and back.
            activity.fadeOutAnimator = ObjectAnimator.ofFloat(activity.statusText, "alpha", 1.0f, 0.3f);
            activity.fadeOutAnimator.setDuration(500L);
            activity.fadeInAnimator = ObjectAnimator.ofFloat(activity.statusText, "alpha", 0.3f, 1.0f);
            activity.fadeInAnimator.setDuration(500L);
            activity.statusAnimator = new AnimatorSet();
            // play(fadeIn).after(fadeOut) orders the set so the fade-out runs first.
            activity.statusAnimator.play(activity.fadeInAnimator).after(activity.fadeOutAnimator);
            activity.statusAnimator.addListener(new AnimationRepeatListener(activity));
            activity.statusAnimator.start();
            activity.statusText.setText(R.string.connecting);
        }
    }

    public ConnectButtonListener(MainActivity activity) {
        this.activity = activity;
    }
}
