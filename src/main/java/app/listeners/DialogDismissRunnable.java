/*
 * Shared task that dismisses MainActivity's static dialog when one is set and does nothing when
 * the field is null.
 */
package app.listeners;

import android.app.Dialog;

import de.hydragreatvpn.free.activity.MainActivity;

public final class DialogDismissRunnable implements Runnable {
    public static final DialogDismissRunnable instance = new DialogDismissRunnable();

    @Override
    public void run() {
        Dialog dialog = MainActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
