/*
 * Click handler that opens a view intent from MainActivity. Its URL joins Utils.links entry 1 with
 * the stored internal_ads_link string, the same action as the non-zero kind of
 * ActionClickListener.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.hydragreatvpn.free.activity.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import util.Utils;

public final class AdsLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdsLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        Context context = activity;
        Objects.requireNonNull(context);
        // If no installed app handles the resulting URI, startActivity throws
        // ActivityNotFoundException and it propagates out of onClick.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(Intrinsics.stringPlus(Utils.links.get(1), Utils.db.getString("internal_ads_link"))))));
    }
}
