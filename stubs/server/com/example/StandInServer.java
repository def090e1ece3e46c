package com.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the tracker (tracker.example) and ad server (ads.example) that Geowave calls. The
 * hosts file given to the JVM points both names at this machine, where it serves HTTPS on port 443
 * with the key that pom.xml makes for both names at build time (the JVM's default key and trust
 * store). It keeps every request as a full URL, answers the slider call with an ad of its own and
 * every other call with 200.
 */
public class StandInServer {
    private final HttpsServer server;
    private final List<String> requests = new ArrayList<>();
    private int adverts;

    public StandInServer() throws IOException, GeneralSecurityException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = "<html><body>ad</body></html>";
        synchronized (this) {
            String url = "https://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI();
            requests.add(url);
            if (exchange.getRequestURI().getPath().equals("/api/adformat/slider.aspx")) {
                adverts++;
                body = "{\"url\":\"https://ads.example/ad/" + adverts + ".html\",\"advertID\":\"" + adverts + "\"}";
            }
            notifyAll();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Waits up to five seconds for a request whose URL starts with prefix, and returns it, or null. */
    public synchronized String await(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        for (long left = 5000; left > 0; left = end - System.currentTimeMillis()) {
            for (String url : requests) {
                if (url.startsWith(prefix)) {
                    return url;
                }
            }
            wait(left);
        }
        return null;
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(1);
    }
}
