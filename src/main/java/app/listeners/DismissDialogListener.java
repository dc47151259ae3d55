/*
 * Dialog button listener that only dismisses the dialog whose button was pressed, whichever button
 * it was.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int unused) {
        dialog.dismiss();
    }
}
