/*
 * Runnable that calls refreshState on the MainActivity reached through the outer field of the
 * ConnectionChecker it was built with.
 */
package app.listeners;

import de.hydragreatvpn.free.activity.MainActivity;

public final class MainTaskRunnable implements Runnable {
    public final MainActivity.ConnectionChecker task;

    public MainTaskRunnable(MainActivity.ConnectionChecker task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.outer.refreshState();
    }
}
