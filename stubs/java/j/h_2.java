package j;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base (AppCompatActivity), under the name the code calls.
 */
public class h_2 extends Activity {
}
