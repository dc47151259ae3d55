package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertDialog and its Builder, with the short member names the code calls.
 */
public class AlertDialog extends b_2 {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public final Params a = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog. */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context);
            if (a.title != 0) {
                dialog.setTitle(a.title);
            }
            if (a.message != 0) {
                dialog.setMessage(context.getString(a.message));
            }
            if (a.r != null) {
                dialog.setView(a.r);
            }
            // Index 0, 1, 2 are the positive, negative and neutral buttons: BUTTON_POSITIVE - index.
            for (int i = 0; i < 3; i++) {
                if (a.buttons[i] != 0) {
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE - i, context.getString(a.buttons[i]), a.listeners[i]);
                }
            }
            dialog.setCancelable(a.m);
            dialog.setOnDismissListener(a.n);
            return dialog;
        }

        /** Message. */
        public void b(int message) {
            a.message = message;
        }

        /** Negative button. */
        public void c(int text, DialogInterface.OnClickListener listener) {
            a.buttons[1] = text;
            a.listeners[1] = listener;
        }

        /** Neutral button. */
        public void d(int text, DialogInterface.OnClickListener listener) {
            a.buttons[2] = text;
            a.listeners[2] = listener;
        }

        /** Positive button. */
        public void e(int text, DialogInterface.OnClickListener listener) {
            a.buttons[0] = text;
            a.listeners[0] = listener;
        }

        /** Title. */
        public void f(int title) {
            a.title = title;
        }

        /** Creates and shows the dialog. */
        public AlertDialog g() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }

    /** The builder's parameters: m cancelable, n dismiss listener, r custom view. */
    public static class Params {
        public boolean m = true;
        public DialogInterface.OnDismissListener n;
        public View r;
        public int title;
        public int message;
        public final int[] buttons = new int[3];
        public final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];
    }
}
