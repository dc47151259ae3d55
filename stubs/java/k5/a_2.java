package k5;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ads SDK's InterstitialAd (a service): loads a test ad, and shows it as a plain
 * dialog.
 */
public class a_2 {
    public static void b(Context context, String unitId, z4.e_2 request, b_2 callback) {
        callback.deliver(unitId, new a_2());
    }

    public void e(Activity activity) {
        new android.app.AlertDialog.Builder(activity).setMessage("Test ad").show();
    }
}
