/*
 * Dialog button listener that dismisses its dialog; ShareDialogListener uses it for the negative
 * button.
 */
package app.listeners;

import android.content.DialogInterface;

public final class ShareDialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int unused) {
        dialog.dismiss();
    }
}
