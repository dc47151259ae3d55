/*
 * Dialog button listener, shared through one static instance, that opens this app's store page
 * using the package name from App.context.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.hydragreatvpn.free.App;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public static final RateAppClickListener instance = new RateAppClickListener();

    @Override
    public final void onClick(DialogInterface unused, int unused2) {
        Context context = App.context;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
            // Pinning the package sends the market URI to the Play Store app. If that app is
            // missing, startActivity throws ActivityNotFoundException and the catch opens the web
            // store page instead.
            intent.setPackage("com.android.vending");
            // NEW_TASK is needed because startActivity is called on the application context, not
            // on an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused3) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }
}
