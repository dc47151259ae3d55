package app.listeners;

import config.AppConfig;
import de.hydragreatvpn.free.Tool.ProtectDb;
import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Shared stateless callback; hand out this single instance rather than constructing new ones.
 */
public final class ProtectDbCallback implements f5.b_2 {
    public static final ProtectDbCallback instance = new ProtectDbCallback();

    @Override
    public void a(f5.a_2 instanceId) {
        MainActivity activity = MainActivity.instance;

        String.valueOf(instanceId);
        ProtectDb protectDb = AppConfig.db;
    }
}
