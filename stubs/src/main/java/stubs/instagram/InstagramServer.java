// Stands in for Instagram's server: answers GET /p/<code>/?__a=1 with the post JSON held in stubs/posts/<code>.json.
package stubs.instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class InstagramServer {

    static final Pattern POST_PATH = Pattern.compile("/p/([^/]+)/");

    /**
     * Listens on port 443 (the app's links carry no port) with the certificate in target/instagram.p12
     * (made by build-res.sh) and serves the posts in stubs/posts; paths are relative to the project.
     */
    public static HttpsServer start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/instagram.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now: under Robolectric, done after a test has put Conscrypt first among
        // the security providers, that fails (Conscrypt's EC parameters reject some curves of those tables).
        ssl.createSSLEngine();

        HttpsServer server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", InstagramServer::answer);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange) throws IOException {
        Matcher matcher = POST_PATH.matcher(exchange.getRequestURI().getPath());
        Path post = matcher.matches() ? Paths.get("stubs/posts", matcher.group(1) + ".json") : null;
        int status = 200;
        byte[] body;
        if (post != null && "__a=1".equals(exchange.getRequestURI().getQuery()) && Files.isRegularFile(post)) {
            body = Files.readAllBytes(post);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            // With a body, as Instagram's own 404 page has one (Volley trips over a 404 without one).
            status = 404;
            body = "Sorry, this page isn't available.".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
