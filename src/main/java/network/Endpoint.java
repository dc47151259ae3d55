/*
 * Immutable pair of host and port, both kept as strings exactly as they were stored.
 */
package network;

/**
 * A server address as the settings hold it.
 */
public final class Endpoint {
    public final String host;
    public final String port;

    public Endpoint(String host, String port) {
        this.host = host;
        this.port = port;
    }
}
