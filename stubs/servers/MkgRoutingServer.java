/*
 * Stand-in for the Multikanal gateway's routing service (the MKG host of config.json mkg.routingHost,
 * which MultikanalGateway.verifyEndpoint asks), on this machine only. It is not the bank's service and
 * knows nothing of it: it keeps its own routes (bank code -> the URL of the bank's institute host, where
 * the CAS is) in a file and answers
 *
 *   GET /route/blz/mkg?blz={bank code}
 *     -> 200, text: the institute URL of that bank code (https, its host is what the app keeps);
 *        404 for a bank code it has no route for; 400 without the request headers the app sends
 *        (x-uui-request-time, the request time in milliseconds, and x-uui-request-nonce, which is
 *        never accepted twice, so a replayed request is refused).
 *
 * Like the bank's service it takes only clients that show the app's client certificate (the PKCS#12
 * of src/main/assets/configOnDemand.json, stubs/keys/mkg-client.crt): TLS asks for it and refuses
 * the handshake without it.
 *
 * The app builds the routing URL from the host alone (https, default port), so the server listens on
 * port 443 of the routing host. Routes file: one "bankCode;url" a line, read at each request, so a
 * change of the file applies at once; "#" starts a comment.
 *
 * Run: java stubs/servers/MkgRoutingServer.java [--bind 127.0.0.1] [--port 443]
 *        [--routes stubs/servers/data/mkg-routes.txt] [--tls stubs/keys/server-tls.p12]
 *        [--client-cert stubs/keys/mkg-client.crt]
 * (port 443 needs root or CAP_NET_BIND_SERVICE). TLS: the stand-ins' key (password "stand-in").
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

public class MkgRoutingServer {
    private final Path routes;
    private final Set<String> nonces = new HashSet<>();

    MkgRoutingServer(Path routes) {
        this.routes = routes;
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestMethod().equals("GET") || !exchange.getRequestURI().getPath().equals("/route/blz/mkg")) {
                send(exchange, 404, "");
                return;
            }
            String time = exchange.getRequestHeaders().getFirst("x-uui-request-time");
            String nonce = exchange.getRequestHeaders().getFirst("x-uui-request-nonce");
            if (time == null || !time.matches("[0-9]+") || nonce == null || nonce.isEmpty() || !nonces.add(nonce)) {
                send(exchange, 400, "");
                return;
            }
            String blz = query(exchange.getRequestURI().getRawQuery()).get("blz");
            String url = blz == null ? null : readRoutes().get(blz);
            if (url == null) {
                send(exchange, 404, "");
                return;
            }
            send(exchange, 200, url);
        }
    }

    private Map<String, String> readRoutes() throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(routes, StandardCharsets.UTF_8)) {
            String text = line.replaceAll("#.*", "").trim();
            int split = text.indexOf(';');
            if (split > 0) {
                out.put(text.substring(0, split).trim(), text.substring(split + 1).trim());
            }
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) {
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** TLS with the stand-ins' key, asking every client for a certificate that clientCert signed. */
    static SSLContext tls(Path keyStore, Path clientCert) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, "stand-in".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "stand-in".toCharArray());
        KeyStore clients = KeyStore.getInstance("PKCS12");
        clients.load(null, null);
        try (InputStream in = Files.newInputStream(clientCert)) {
            clients.setCertificateEntry("app", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(clients);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opt.put(args[i].substring(2), args[i + 1]);
        }
        String bind = opt.getOrDefault("bind", "127.0.0.1");
        int port = Integer.parseInt(opt.getOrDefault("port", "443"));
        SSLContext context = tls(Paths.get(opt.getOrDefault("tls", "stubs/keys/server-tls.p12")),
                Paths.get(opt.getOrDefault("client-cert", "stubs/keys/mkg-client.crt")));
        MkgRoutingServer state = new MkgRoutingServer(Paths.get(opt.getOrDefault("routes", "stubs/servers/data/mkg-routes.txt")));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(bind), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters parameters = context.getDefaultSSLParameters();
                parameters.setNeedClientAuth(true);
                params.setSSLParameters(parameters);
            }
        });
        server.createContext("/", state::handle);
        server.start();
        System.out.println("MKG routing stand-in on https://" + bind + ":" + port + "/route/blz/mkg");
    }
}
