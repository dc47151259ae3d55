/*
 * Click handler on the main screen that asks the shared ad manager to show an ad and then opens
 * ProxySharingActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import config.AppConfig;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.ProxySharingActivity;

public final class ProxySharingClickListener implements View.OnClickListener {
    public final MainActivity context;

    public ProxySharingClickListener(MainActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Widened to Context, which is all the Intent and startActivity need.
        Context context = this.context;

        AppConfig.adManager.showAd();
        context.startActivity(new Intent(context, ProxySharingActivity.class));
    }
}
