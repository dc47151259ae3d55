/*
 * Long-click handler that returns true, consuming every long press so no further long-click
 * handling runs.
 */
package app.listeners;

import android.view.View;

public final class MainLongClickListener implements View.OnLongClickListener {
    public static final MainLongClickListener instance = new MainLongClickListener();

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
