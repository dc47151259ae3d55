/*
 * Click handler that opens the server list from the main screen with a slide transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.ServersListActivity;

public final class ServersOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public ServersOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;

        activity.startActivity(new Intent(activity, ServersListActivity.class));
        // Called right after startActivity so this transition uses it; ActivityNavClickListener
        // closes the list with the reverse left/right pair.
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }
}
