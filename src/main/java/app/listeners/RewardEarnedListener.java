/*
 * Reward callback for the rewarded ad. It logs the event and calls a and d on the reward item's
 * wrapped f60 object, discarding both results. It then sets session_rewards in AppConfig.db and
 * notifies the RewardActivity that owns the callback host.
 */
package app.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import config.AppConfig;
import de.hydragreatvpn.free.activity.RewardActivity;

import java.util.Objects;

import l6.f60;
import l6.m90;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardActivity.RewardAdCallback host;

    public RewardEarnedListener(RewardActivity.RewardAdCallback host) {
        this.host = host;
    }

    @Override
    public void onUserEarnedReward(g9.d_2 rewardItem) {
        // Throws NullPointerException when there is no host, before any side effect.
        Objects.requireNonNull(host);

        Log.d("RewardVideo", "The user earned the reward.");
        f60 amountItem = (f60) rewardItem.a;
        if (amountItem != null) {
            // A RemoteException is logged through m90 and the reward flow carries on.
            try {
                amountItem.a();
            } catch (RemoteException e) {
                m90.h("Could not forward getAmount to RewardItem", e);
            }
        }
        f60 typeItem = (f60) rewardItem.a;
        if (typeItem != null) {
            try {
                typeItem.d();
            } catch (RemoteException e) {
                m90.h("Could not forward getType to RewardItem", e);
            }
        }

        // Stored before onRewardEarned runs, so that handler already sees the flag as true.
        AppConfig.db.putBoolean("session_rewards", true);

        host.outer.onRewardEarned();
    }
}
