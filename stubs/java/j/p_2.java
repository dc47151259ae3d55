package j;

import android.content.Context;

/**
 * Stand-in for AppCompat's dialog base (AppCompatDialog), under the name the code calls; built on
 * the platform's AlertDialog so the AlertDialog stand-in gets its title, message, buttons and view.
 */
public class p_2 extends android.app.AlertDialog {
    public p_2(Context context) {
        super(context);
    }
}
