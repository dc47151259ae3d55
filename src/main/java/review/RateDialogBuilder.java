/*
 * Parameterless and listener-only overloads let callers build the rate dialog without naming any
 * resource. Each one forwards to AlertDialog.Builder's resource-id method.
 */
package review;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import de.calivpnfree.app.R;

/**
 * The fallback rate dialog's builder: title, message and button texts come from the app's strings.
 */
public class RateDialogBuilder extends AlertDialog.Builder {
    public RateDialogBuilder(Context context) {
        super(context);
    }

    public void setTitle() {
        setTitle(R.string.rate_title);
    }

    public void setMessage() {
        setMessage(R.string.rate_message);
    }

    public void setPositiveButton(DialogInterface.OnClickListener listener) {
        setPositiveButton(R.string.rate_now, listener);
    }

    public void setNegativeButton(DialogInterface.OnClickListener listener) {
        setNegativeButton(R.string.rate_later, listener);
    }

    /**
     * Neutral shows rate_never, negative rate_later and positive rate_now. SecondaryReviewListener
     * sends negative and neutral to the same listener.
     */
    public void setNeutralButton(DialogInterface.OnClickListener listener) {
        setNeutralButton(R.string.rate_never, listener);
    }
}
