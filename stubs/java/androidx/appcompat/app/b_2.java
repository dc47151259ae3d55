package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for AppCompat's AlertDialog under its short name.
 */
public class b_2 extends j.p_2 {
    public b_2(Context context) {
        super(context);
    }
}
