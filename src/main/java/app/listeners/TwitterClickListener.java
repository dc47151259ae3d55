/*
 * Click handler that calls share on its ConnectedVpnActivitySec with a fixed app package name as
 * the target.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class TwitterClickListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public TwitterClickListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        ConnectedVpnActivitySec activity = this.activity;
        CountDownTimer timer = ConnectedVpnActivitySec.timer;
        // Each click calls share again with the same package string, since the listener keeps no
        // state between clicks.
        activity.share("com.twitter.android");
    }
}
