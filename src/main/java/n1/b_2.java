package n1;

import android.util.Log;

/**
 * h: the listener handed to a launched review flow; it logs that the flow finished.
 */
public final class b_2 {
    public static final k8.a_2 h = task -> Log.i("Review", "review flow finished");
}
