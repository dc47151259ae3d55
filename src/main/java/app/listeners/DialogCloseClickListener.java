package app.listeners;

import android.view.View;

/**
 * Dismisses the dialog passed in; the clicked view is ignored.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public DialogCloseClickListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        j.p_2 dialog = this.dialog;

        dialog.dismiss();
    }
}
