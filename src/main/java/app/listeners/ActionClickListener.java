/*
 * Click handler whose action is picked by an integer kind fixed at construction. Kind 0 dismisses
 * the shared dialog of a ConnectedVpnActivitySec and finishes that activity once its countdown has
 * stopped. Any other kind opens a view intent from a MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;
import de.hydragreatvpn.free.activity.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import util.Utils;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public ActionClickListener(AppCompatActivity target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View unused) {
        // The target must match the kind: 0 needs a ConnectedVpnActivitySec and any other value a
        // MainActivity, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ConnectedVpnActivitySec activity = (ConnectedVpnActivitySec) this.target;
                CountDownTimer timer = ConnectedVpnActivitySec.timer;
                Objects.requireNonNull(activity);
                ConnectedVpnActivitySec.dialog.dismiss();
                // While the countdown runs, the activity stays open and only the dialog closes;
                // SecTimer.onFinish finishes it later if no dialog is showing.
                if (ConnectedVpnActivitySec.timerRunning) {
                    return;
                }
                activity.finish();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                // The URL is Utils.links entry 1 followed by the stored internal_ads_link value;
                // stringPlus joins them and writes a null operand as the text null.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(Intrinsics.stringPlus(Utils.links.get(1), Utils.db.getString("internal_ads_link"))))));
        }
    }
}
