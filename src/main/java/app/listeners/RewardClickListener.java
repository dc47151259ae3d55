/*
 * Dialog button listener for RewardActivity that starts loading an ad and shows a Loading toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import de.hydragreatvpn.free.activity.RewardActivity;

import java.util.Objects;
import java.util.Random;

public final class RewardClickListener implements DialogInterface.OnClickListener {
    public final RewardActivity activity;

    public RewardClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface unused, int unused2) {
        RewardActivity rewardActivity = this.activity;
        Objects.requireNonNull(rewardActivity);
        // nextInt(2) returns 0 or 1 with equal chance, so loadAd receives true about half the
        // time; loadAd alone decides what that flag means.
        int number = new Random().nextInt(2);
        rewardActivity.loadAd(number == 1);
        Toast.makeText(rewardActivity, "Loading...", Toast.LENGTH_SHORT).show();
    }
}
