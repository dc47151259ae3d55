package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener used through two preset instances; neither does anything on click.
 */
public final class SwitchDialogClickListener implements DialogInterface.OnClickListener {
    public static final SwitchDialogClickListener timerCancel = new SwitchDialogClickListener(0);
    public static final SwitchDialogClickListener mainAction = new SwitchDialogClickListener(1);
    public final int kind;

    public SwitchDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface unused, int unused2) {
    }
}
