/*
 * Click handler on the secondary connected screen. It marks user interaction, closes the shared
 * static dialog and, unless keepOpen is set, finishes the activity. It then copies the app's Play
 * Store page address to the clipboard and shows a confirmation toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import de.calivpnfree.app.R;
import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class CopyLinkListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public CopyLinkListener(ConnectedVpnActivitySec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConnectedVpnActivitySec activity = this.activity;
        activity.userInteracted = true;

        Dialog dialog = ConnectedVpnActivitySec.dialog;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the static field after dismissing keeps a later click from dismissing the
            // same dialog again.
            ConnectedVpnActivitySec.dialog = null;
        }

        if (!ConnectedVpnActivitySec.keepOpen) {
            // The finishing activity is still a usable Context for the clipboard and toast below.
            activity.finish();
        }

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Built from getPackageName, so the address follows the installed package id.
        String uri = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        ClipData clip = ClipData.newPlainText("Cali VPN", uri);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(activity, activity.getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
    }
}
