package configserver;

import com.sun.net.httpserver.HttpServer;

import crypto.CryptoUtil;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's config server, run on this machine: /host and /name answer the server
 * list's host and name, Base64 then encrypted with CryptoUtil and the app's key 1; /servers serves
 * the list from servers.txt beside this file.
 * Run from the project's root: java -cp target/classes configserver.ConfigServer [port]
 */
public final class ConfigServer {
    public static final Path DIR = Path.of("stubs/java/configserver");

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String host = "127.0.0.1:" + server.getAddress().getPort();
        String key = appKey(1);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            try {
                body = path.equals("/servers") ? Files.readAllBytes(DIR.resolve("servers.txt"))
                        : CryptoUtil.encrypt(key, Base64.getEncoder().encodeToString((path.equals("/host") ? host : "servers").getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Config server on http://" + host);
        return server;
    }

    /** The app's key at this index, read from its settings. */
    static String appKey(int index) throws Exception {
        String settings = Files.readString(Path.of("src/main/res/values/settings.xml"));
        Matcher keys = Pattern.compile("<string-array name=\"crypto_keys\">(.*?)</string-array>", Pattern.DOTALL).matcher(settings);
        keys.find();
        Matcher item = Pattern.compile("<item>(.*?)</item>").matcher(keys.group(1));
        for (int i = 0; i <= index; i++) {
            item.find();
        }
        return item.group(1);
    }
}
