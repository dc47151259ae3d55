package app.listeners;

import config.AppConfig;
import de.hydragreatvpn.free.Tool.ProtectDb;
import de.hydragreatvpn.free.activity.MainActivity;

/**
 * Shared stateless callback; reuse this instance instead of creating another per registration.
 */
public final class ProxyStateLogger implements f5.b_2 {
    public static final ProxyStateLogger instance = new ProxyStateLogger();

    @Override
    public void a(f5.a_2 proxyState) {
        MainActivity activity = MainActivity.instance;

        proxyState.toString();
        ProtectDb protectDb = AppConfig.db;
    }
}
