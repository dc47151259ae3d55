package l7;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import de.calivpnfree.app.R;

/**
 * The fallback rate dialog's builder: title, message and button texts come from the app's strings.
 */
public class b_2 extends AlertDialog.Builder {
    public b_2(Context context) {
        super(context);
    }

    public void l() {
        f(R.string.rate_title);
    }

    public void h() {
        b(R.string.rate_message);
    }

    /** Positive button. */
    public void k(DialogInterface.OnClickListener listener) {
        e(R.string.rate_now, listener);
    }

    /** Negative button. */
    public void i(DialogInterface.OnClickListener listener) {
        c(R.string.rate_later, listener);
    }

    /** Neutral button. */
    public void j(DialogInterface.OnClickListener listener) {
        d(R.string.rate_never, listener);
    }
}
