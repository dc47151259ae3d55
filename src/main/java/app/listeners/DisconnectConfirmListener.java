/*
 * Handles the disconnect button of the confirmation dialog built in ConnectButtonListener. It
 * dismisses that dialog and may start loading an interstitial. When ads are off or no interstitial
 * id is set, it disconnects at once. Otherwise it shows a blocking progress dialog and posts a
 * DisconnectRunnable to run ten seconds later.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import de.hydragreatvpn.free.activity.MainActivity;

import java.util.Objects;

import util.AdsHelper;
import util.AdsLoadListener;
import util.Utils;

public final class DisconnectConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View unused) {
        MainActivity activity = this.activity;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(activity);
        alertDialog.dismiss();
        AdsHelper adsHelper = Utils.ads;
        Objects.requireNonNull(adsHelper);
        // The interstitial loads at most once per load id: currentSecLoad3 stores the last id
        // used, so a repeat click under the same currentLoadId skips the request.
        // getInterstitialId(true) is only tested for emptiness, while the request uses
        // getInterstitialId(false).
        if (Utils.isAdEnabled() && !Utils.getInterstitialId(true).isEmpty() && Utils.db.getInt("currentSecLoad3") != Utils.currentLoadId()) {
            // The id is saved and AdsHelper.loading is set before the asynchronous load starts;
            // the result arrives later through AdsLoadListener.
            Utils.db.putInt("currentSecLoad3", Utils.currentLoadId());
            AdsHelper.loading = true;
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            InterstitialAd.load(adsHelper.context, Utils.getInterstitialId(false), request, new AdsLoadListener(adsHelper));
        }
        MainActivity.progressDialog = new ProgressDialog(activity);
        MainActivity.progressDialog.setCancelable(false);
        MainActivity.progressDialog.setMessage("Disconnecting...");
        // This is the same ad test as above without the load-id check. Without ads the disconnect
        // runs synchronously, and the progress dialog is created but never shown.
        if (!Utils.isAdEnabled() || Utils.getInterstitialId(true).isEmpty()) {
            activity.disconnect();
            // afterDisconnect runs only for non-premium users when shouldShowAd allows it; both
            // branches then return.
            if (!Utils.isPremium() && Utils.shouldShowAd()) {
                activity.afterDisconnect();
                return;
            }
            return;
        }
        MainActivity.progressDialog.show();
        // Handler() with no argument binds to the calling thread's looper, here the main thread,
        // and 10000 ms keeps the progress dialog up for ten seconds.
        new Handler().postDelayed(new DisconnectRunnable(activity), 10000L);
    }

    public DisconnectConfirmListener(MainActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }
}
