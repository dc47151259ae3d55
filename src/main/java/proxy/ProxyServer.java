/*
 * Listens on the "proxy_port" setting and serves each client on its own thread. The request line
 * picks the target, and bytes are then copied both ways until the target side ends. stopServer
 * closes the listening socket of the static instance, which makes accept() throw and ends run().
 * If binding failed, serverSocket stays null and run() returns at once.
 */
package proxy;

import android.util.Log;

import config.AppConfig;
import de.hydragreatvpn.free.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;

/**
 * A local HTTP proxy that shares the connection: CONNECT opens a tunnel to the target, a plain
 * request with an absolute URL is forwarded to its host.
 */
public class ProxyServer implements Runnable {
    public static ProxyServer instance;
    public ServerSocket serverSocket;

    public ProxyServer(App app) {
        try {
            serverSocket = new ServerSocket(AppConfig.db.getInt("proxy_port"));
        } catch (IOException e) {
            Log.e("ProxyServer", "cannot listen", e);
        }
    }

    public static void stopServer() {
        if (instance != null && instance.serverSocket != null) {
            try {
                instance.serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        if (serverSocket == null) {
            return;
        }
        try {
            while (true) {
                Socket client = serverSocket.accept();
                new Thread(() -> handle(client)).start();
            }
        } catch (IOException e) {
            Log.i("ProxyServer", "stopped");
        }
    }

    private void handle(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            String[] request = readLine(in).split(" ");
            boolean tunnel = request[0].equals("CONNECT");
            URI uri = URI.create(tunnel ? "//" + request[1] : request[1]);
            int port = uri.getPort() != -1 ? uri.getPort() : tunnel ? 443 : 80;
            try (Socket target = new Socket(uri.getHost(), port)) {
                OutputStream out = target.getOutputStream();
                if (tunnel) {
                    while (!readLine(in).isEmpty()) {
                        // The client's headers are for the proxy only.
                    }
                    socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                } else {
                    // Only the request line is rewritten to origin form, e.g. "GET /page?q=1
                    // HTTP/1.1". The client's headers and body follow unchanged through the copy
                    // below.
                    String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
                    String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
                    out.write((request[0] + " " + path + query + " " + request[2] + "\r\n").getBytes());
                }
                // When the client ends, the target's output is shut down. This lets the target
                // finish its reply while this thread still reads it.
                new Thread(() -> {
                    try {
                        in.transferTo(out);
                        target.shutdownOutput();
                    } catch (IOException ignored) {
                        // Either side closed.
                    }
                }).start();
                target.getInputStream().transferTo(socket.getOutputStream());
            }
        } catch (Exception e) {
            Log.w("ProxyServer", "request failed", e);
        }
    }

    /**
     * Reads byte by byte, so nothing past the newline is taken from the stream that transferTo
     * copies later. Drops CR, and returns an empty string at end of stream.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString();
    }
}
