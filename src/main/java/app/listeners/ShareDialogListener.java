/*
 * Dialog button listener that, on any button, opens a second non-cancelable dialog asking whether
 * to share.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import de.calivpnfree.app.R;

public final class ShareDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ShareDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(R.string.want_to_share);
        builder.setCancelable(false);
        // The positive button reuses RateAppClickListener, so agreeing opens the app's store page;
        // the negative button only dismisses.
        builder.setPositiveButton(R.string.بله, RateAppClickListener.instance);
        builder.setNegativeButton(R.string.خیر, new ShareDialogDismissListener());
        builder.show();
    }
}
