package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless callback; hand out this single instance rather than constructing new ones.
 */
public final class ProtectDbCallback implements OnInitializationCompleteListener {
    public static final ProtectDbCallback instance = new ProtectDbCallback();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
