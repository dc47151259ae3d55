/*
 * Click handler that forwards to ConnectedVpnActivitySec.share with a fixed app package name as
 * the target.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public WhatsAppClickListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        ConnectedVpnActivitySec activity = this.activity;
        CountDownTimer timer = ConnectedVpnActivitySec.timer;
        // The activity field is set once in the constructor, so the listener must be built with a
        // live ConnectedVpnActivitySec.
        activity.share("com.whatsapp");
    }
}
