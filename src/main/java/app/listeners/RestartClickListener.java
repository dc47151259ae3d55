/*
 * Click handler that restarts the main screen by finishing the current MainActivity and starting a
 * fresh one, using the finishing activity as the Intent's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import de.hydragreatvpn.free.activity.MainActivity;

public final class RestartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RestartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = this.activity;

        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
