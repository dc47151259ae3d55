/*
 * Click handler whose action depends on kind. With 0 it closes the ConnectedVpnActivity target,
 * clears the session_rewards flag and opens RewardActivity. With any other value it closes the
 * ServersListActivity target using a slide animation.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import config.AppConfig;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivity;
import de.hydragreatvpn.free.activity.RewardActivity;
import de.hydragreatvpn.free.activity.ServersListActivity;

public final class ActivityNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    public ActivityNavClickListener(Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind and the target's real type disagree.
                ConnectedVpnActivity activity = (ConnectedVpnActivity) target;

                activity.finish();
                AppConfig.db.putBoolean("session_rewards", false);

                // finish only schedules teardown, so the closing activity can still start the next
                // one.
                activity.startActivity(new Intent(activity, RewardActivity.class));
                break;
            }
            default: {
                ServersListActivity activity = (ServersListActivity) target;

                activity.finish();
                // Set right after finish so this exit uses the left-in/right-out slide.
                activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                break;
            }
        }
    }
}
