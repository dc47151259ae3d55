/*
 * Opens a non-cancelable offer dialog at start, whose buttons go to RewardClickListener and
 * RewardCloseListener. loadAd requests one of two rewarded units, and RewardAdCallback shows the
 * ad as soon as it loads, with RewardEarnedListener receiving the reward. onRewardEarned sets the
 * static rewardGranted flag and shows a confirmation dialog.
 */
package de.hydragreatvpn.free.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogDismissClickListener;
import app.listeners.RewardClickListener;
import app.listeners.RewardCloseListener;
import app.listeners.RewardEarnedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import de.calivpnfree.app.R;
import util.Utils;

/**
 * Offers a rewarded ad; watching it to the end grants the reward.
 */
public class RewardActivity extends AppCompatActivity {
    /**
     * Static, so once set it stays true for the process; this class never clears it.
     */
    public static boolean rewardGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back or a tap outside can't close the offer; only its two buttons
        // can.
        builder.setCancelable(false);
        builder.setMessage(R.string.reward_offer);
        builder.setPositiveButton(R.string.watch, new RewardClickListener(this));
        builder.setNegativeButton(R.string.close, new RewardCloseListener(this));
        builder.show();
    }

    /** Loads the first or the second rewarded unit. */
    public void loadAd(boolean first) {
        // reward_id or reward_id_2 is read when called, falling back to a string resource of that
        // name or null.
        RewardedAd.load(this, Utils.db.getString(first ? "reward_id" : "reward_id_2"), new AdRequest.Builder().build(), new RewardAdCallback(this));
    }

    public void onRewardEarned() {
        rewardGranted = true;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.reward_dialog);
        dialog.findViewById(R.id.reward_ok).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    /** Shows the loaded rewarded ad. */
    public static final class RewardAdCallback extends RewardedAdLoadCallback {
        public final RewardActivity outer;

        public RewardAdCallback(RewardActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // A failed load only logs the message; no retry and no other unit is tried here.
            Log.i("RewardVideo", error.getMessage());
        }

        @Override
        public void onAdLoaded(RewardedAd ad) {
            // Shows the ad at once on load, over the activity that asked for it.
            ad.show(outer, new RewardEarnedListener(this));
        }
    }
}
