/*
 * Returns AppConfig.db itself, so network code and the rest of the app share one settings store.
 */
package network;

import config.AppConfig;
import de.hydragreatvpn.free.Tool.ProtectDb;

/**
 * The network code's name for the app's one settings store.
 */
public final class ConfigStore {
    public static ProtectDb getInstance() {
        return AppConfig.db;
    }
}
