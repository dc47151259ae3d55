/*
 * Shared task that shows MainActivity's static dialog, which must be set before it runs.
 */
package app.listeners;

import de.hydragreatvpn.free.activity.MainActivity;

public final class DialogShowRunnable implements Runnable {
    public static final DialogShowRunnable instance = new DialogShowRunnable();

    @Override
    public void run() {
        MainActivity.dialog.show();
    }
}
