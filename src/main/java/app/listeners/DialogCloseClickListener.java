/*
 * Click handler that dismisses the AlertDialog it was built with, held through its AppCompatDialog
 * supertype.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppCompatDialog dialog = this.dialog;

        dialog.dismiss();
    }
}
