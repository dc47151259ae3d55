/*
 * Dialog button listener that does nothing, shared through one static instance; the dialog closes
 * through the platform's default button handling.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface unused, int unused2) {
    }
}
