/*
 * Shared, stateless dismiss listener that ignores every dismissal; one static instance serves all
 * callers.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
