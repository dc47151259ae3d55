package l6;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public final class m90 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
