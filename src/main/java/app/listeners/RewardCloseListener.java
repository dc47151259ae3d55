/*
 * Dialog button listener that closes RewardActivity by finishing it, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import de.hydragreatvpn.free.activity.RewardActivity;

public final class RewardCloseListener implements DialogInterface.OnClickListener {
    public final RewardActivity activity;

    public RewardCloseListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int unused) {
        RewardActivity activity = this.activity;
        activity.finish();
    }
}
