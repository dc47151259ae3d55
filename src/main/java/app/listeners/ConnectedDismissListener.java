/*
 * Provides a shared dismiss listener whose onDismiss does nothing, so dismissing the dialog it is
 * attached to has no side effect.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Shared instance that ConnectedReviewListener hands to its fallback review dialog.
 */
public final class ConnectedDismissListener implements DialogInterface.OnDismissListener {
    public static final ConnectedDismissListener instance = new ConnectedDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
