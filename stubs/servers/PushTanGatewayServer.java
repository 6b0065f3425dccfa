/*
 * Stand-in for the bank's push-TAN gateway (the service that the app's StatusGateway.kt posts to), on
 * this machine only. It is not the bank's server and knows nothing of it: it keeps its own connections
 * in memory (PID -> activation code of the bank's letter, TAN medium, the app's public keys, state)
 * and answers, under /ptbo/service/pushTan/v1/ (the service path of ServiceRegistry.createEndpoint),
 * the calls whose bodies the app's data/model/pushtangateway DTOs describe:
 *
 *   POST AppXferRCode     {ProtocolVersion, OSCode, PID, concatValue, HMAC, PushNotifID}
 *     concatValue = Base64 of the app's RSA encryption key then of its signing key (X.509); HMAC =
 *     Base64 HmacSHA256 of concatValue under the letter's activation code. The keys are kept and a new
 *     transfer code made, answered as {RmCode, RmText, encFCode, KeyVersGwy, TANMedium, Signature,
 *     EncKey}: encFCode = AES/CBC/PKCS5 of the code under a new key and IV, EncKey = RSA-OAEP
 *     (SHA-256, MGF1 SHA-256) of key||IV to the app's encryption key, Signature = SHA256withECDSA of
 *     encFCode + EncKey with the institute's key (stubs/keys/inst-sig-ec.pem; config.json
 *     ptgw.instSigPubKeys "1").
 *   POST AppStatusInquiry {ProtocolVersion, PID, KeyVersApp, Signature} -> {RmCode, RmText, PIDState}
 *   POST AppOrderCommit   {ProtocolVersion, PID, OrderID, Signature}    -> {RmCode, RmText}
 *     committing the transfer code activates the connection (PIDState 0 ACTIVATION -> 1 ACTIVE).
 *   Signature (requests) = Base64 SHA256withRSA, with the app's signing key, of the request's other
 *   values in wire order (the status inquiry's body may carry PushNotifID after it: not signed).
 * RmCode 0 is success; the stand-in's own error codes (in the gateway's error range 9000-12999): 9050
 * unknown PID, 9051 HMAC or activation code wrong, 9052 signature doesn't hold or no keys yet, 9053
 * unknown order. Its connections come from
 *   PUT /admin/connections/{PID}   body "activationCode;tanMedium"   (state ACTIVATION)
 *
 * Run: java stubs/servers/PushTanGatewayServer.java [--port 8447] [--key stubs/keys/inst-sig-ec.pem]
 * Plain HTTP: the connection's gateway URL (stored with the connection) names the scheme.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class PushTanGatewayServer {
    static final String SERVICE = "/ptbo/service/pushTan/v1/";

    /** One connection (PID) of the gateway. */
    static final class Connection {
        final String activationCode;
        final String tanMedium;
        PublicKey encKey;
        PublicKey sigKey;
        String transferCode;
        int state; // 0 ACTIVATION, 1 ACTIVE (ConnectionState's numbers)

        Connection(String activationCode, String tanMedium) {
            this.activationCode = activationCode;
            this.tanMedium = tanMedium;
        }
    }

    private final Map<String, Connection> connections = new HashMap<>();
    private final PrivateKey institute;
    private final SecureRandom random = new SecureRandom();

    PushTanGatewayServer(PrivateKey institute) {
        this.institute = institute;
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/admin/connections/") && exchange.getRequestMethod().equals("PUT")) {
                String[] f = body.trim().split(";", -1);
                if (f.length != 2 || f[0].isEmpty()) {
                    send(exchange, 400, "want activationCode;tanMedium\n");
                    return;
                }
                connections.put(path.substring("/admin/connections/".length()), new Connection(f[0], f[1]));
                send(exchange, 200, "ok\n");
            } else if (path.startsWith(SERVICE) && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> request;
                try {
                    request = parse(body);
                } catch (RuntimeException e) {
                    send(exchange, 400, "");
                    return;
                }
                Map<String, String> answer = answer(path.substring(SERVICE.length()), request);
                if (answer == null) {
                    send(exchange, 404, "");
                } else {
                    send(exchange, 200, json(answer));
                }
            } else {
                send(exchange, 404, "");
            }
        } catch (GeneralSecurityException e) {
            send(exchange, 500, "");
        }
    }

    private Map<String, String> answer(String operation, Map<String, String> request) throws GeneralSecurityException {
        Connection connection = connections.get(request.get("PID"));
        Map<String, String> answer = new LinkedHashMap<>();
        switch (operation) {
            case "AppXferRCode": {
                if (connection == null) {
                    return status(answer, 9050, "unknown PID");
                }
                String concat = request.getOrDefault("concatValue", "");
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(connection.activationCode.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                String expected = Base64.getEncoder().encodeToString(mac.doFinal(concat.getBytes(StandardCharsets.UTF_8)));
                if (!expected.equals(request.get("HMAC"))) {
                    return status(answer, 9051, "activation code wrong");
                }
                // The first key's Base64 ends where its DER length says.
                int split = base64Length(concat);
                KeyFactory rsa = KeyFactory.getInstance("RSA");
                connection.encKey = rsa.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(concat.substring(0, split))));
                connection.sigKey = rsa.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(concat.substring(split))));
                connection.transferCode = String.format("%08d", random.nextInt(100_000_000));

                byte[] keyMaterial = new byte[32];
                random.nextBytes(keyMaterial);
                Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyMaterial, 0, 16, "AES"), new IvParameterSpec(keyMaterial, 16, 16));
                String encrypted = Base64.getEncoder().encodeToString(aes.doFinal(connection.transferCode.getBytes(StandardCharsets.UTF_8)));
                Cipher oaep = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                // SHA-256 in OAEP and in its MGF1, as the device's provider (Conscrypt) reads this name.
                oaep.init(Cipher.ENCRYPT_MODE, connection.encKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
                String encKey = Base64.getEncoder().encodeToString(oaep.doFinal(keyMaterial));
                Signature signer = Signature.getInstance("SHA256withECDSA");
                signer.initSign(institute);
                signer.update((encrypted + encKey).getBytes(StandardCharsets.UTF_8));
                status(answer, 0, "OK");
                answer.put("encFCode", encrypted);
                answer.put("KeyVersGwy", "1");
                answer.put("TANMedium", connection.tanMedium);
                answer.put("Signature", Base64.getEncoder().encodeToString(signer.sign()));
                answer.put("EncKey", encKey);
                return answer;
            }
            case "AppStatusInquiry": {
                if (connection == null) {
                    return status(answer, 9050, "unknown PID");
                }
                if (!signed(connection, request, "ProtocolVersion", "PID", "KeyVersApp")) {
                    return status(answer, 9052, "signature");
                }
                status(answer, 0, "OK");
                answer.put("PIDState", Integer.toString(connection.state));
                return answer;
            }
            case "AppOrderCommit": {
                if (connection == null) {
                    return status(answer, 9050, "unknown PID");
                }
                if (!signed(connection, request, "ProtocolVersion", "PID", "OrderID")) {
                    return status(answer, 9052, "signature");
                }
                if (connection.transferCode == null || !connection.transferCode.equals(request.get("OrderID"))) {
                    return status(answer, 9053, "unknown order");
                }
                connection.state = 1;
                connection.transferCode = null;
                return status(answer, 0, "OK");
            }
            default:
                return null;
        }
    }

    /** Whether the request's Signature holds for its named values, joined, under the PID's signing key. */
    private static boolean signed(Connection connection, Map<String, String> request, String... names) throws GeneralSecurityException {
        if (connection.sigKey == null || request.get("Signature") == null) {
            return false;
        }
        StringBuilder signedText = new StringBuilder();
        for (String name : names) {
            signedText.append(request.getOrDefault(name, ""));
        }
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(connection.sigKey);
        verifier.update(signedText.toString().getBytes(StandardCharsets.UTF_8));
        try {
            return verifier.verify(Base64.getMimeDecoder().decode(request.get("Signature")));
        } catch (IllegalArgumentException | java.security.SignatureException e) {
            return false;
        }
    }

    private static Map<String, String> status(Map<String, String> answer, int code, String text) {
        answer.put("RmCode", Integer.toString(code));
        answer.put("RmText", text);
        return answer;
    }

    /** Length in Base64 characters of the DER SEQUENCE that the text starts with. */
    private static int base64Length(String text) {
        byte[] head = Base64.getDecoder().decode(text.substring(0, 8));
        int length = head[1] & 0xff;
        int total;
        if (length < 0x80) {
            total = 2 + length;
        } else {
            int count = length & 0x7f;
            int value = 0;
            for (int i = 0; i < count; i++) {
                value = (value << 8) | (head[2 + i] & 0xff);
            }
            total = 2 + count + value;
        }
        return (total + 2) / 3 * 4;
    }

    /** A flat JSON object of strings, numbers, booleans and nulls (what the app's DTOs send). */
    static Map<String, String> parse(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        int[] at = {skip(text, 0)};
        expect(text, at, '{');
        if (text.charAt(skip(text, at[0])) == '}') {
            return out;
        }
        while (true) {
            at[0] = skip(text, at[0]);
            String key = string(text, at);
            at[0] = skip(text, at[0]);
            expect(text, at, ':');
            at[0] = skip(text, at[0]);
            String value;
            if (text.charAt(at[0]) == '"') {
                value = string(text, at);
            } else {
                int end = at[0];
                while (end < text.length() && ",} \t\r\n".indexOf(text.charAt(end)) < 0) {
                    end++;
                }
                value = text.substring(at[0], end);
                at[0] = end;
                if (value.equals("null")) {
                    value = null;
                }
            }
            out.put(key, value);
            at[0] = skip(text, at[0]);
            char c = text.charAt(at[0]++);
            if (c == '}') {
                return out;
            }
            if (c != ',') {
                throw new IllegalArgumentException("at " + at[0]);
            }
        }
    }

    private static int skip(String text, int at) {
        while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
            at++;
        }
        return at;
    }

    private static void expect(String text, int[] at, char c) {
        if (text.charAt(at[0]++) != c) {
            throw new IllegalArgumentException("want " + c + " at " + at[0]);
        }
    }

    private static String string(String text, int[] at) {
        expect(text, at, '"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = text.charAt(at[0]++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                char e = text.charAt(at[0]++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(text.substring(at[0], at[0] + 4), 16)); at[0] += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
    }

    private static String json(Map<String, String> values) {
        StringBuilder sb = new StringBuilder("{");
        String sep = "";
        for (Map.Entry<String, String> e : values.entrySet()) {
            sb.append(sep).append('"').append(e.getKey()).append("\":");
            String v = e.getValue();
            if (v == null) {
                sb.append("null");
            } else {
                sb.append('"');
                for (char c : v.toCharArray()) {
                    if (c == '"' || c == '\\') {
                        sb.append('\\').append(c);
                    } else if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
                sb.append('"');
            }
            sep = ",";
        }
        return sb.append('}').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!body.isEmpty()) {
            exchange.getResponseHeaders().add("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The institute's key from a SEC1 "EC PRIVATE KEY" PEM (P-256), wrapped as PKCS#8 for the JDK. */
    static PrivateKey readEcKey(String pem) throws GeneralSecurityException {
        byte[] sec1 = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        byte[] algorithm = {0x30, 0x13, 0x06, 0x07, 0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x02, 0x01,
                0x06, 0x08, 0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x03, 0x01, 0x07};
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        inner.write(new byte[]{0x02, 0x01, 0x00}, 0, 3);
        inner.write(algorithm, 0, algorithm.length);
        der(inner, 0x04, sec1);
        ByteArrayOutputStream pkcs8 = new ByteArrayOutputStream();
        der(pkcs8, 0x30, inner.toByteArray());
        return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(pkcs8.toByteArray()));
    }

    private static void der(ByteArrayOutputStream out, int tag, byte[] content) {
        out.write(tag);
        if (content.length < 0x80) {
            out.write(content.length);
        } else if (content.length < 0x100) {
            out.write(0x81);
            out.write(content.length);
        } else {
            out.write(0x82);
            out.write(content.length >> 8);
            out.write(content.length & 0xff);
        }
        out.write(content, 0, content.length);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opt.put(args[i].substring(2), args[i + 1]);
        }
        int port = Integer.parseInt(opt.getOrDefault("port", "8447"));
        PrivateKey institute = readEcKey(new String(Files.readAllBytes(Paths.get(opt.getOrDefault("key", "stubs/keys/inst-sig-ec.pem"))), StandardCharsets.US_ASCII));
        PushTanGatewayServer state = new PushTanGatewayServer(institute);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", state::handle);
        server.start();
        System.out.println("push-TAN gateway stand-in on http://127.0.0.1:" + port + SERVICE);
    }
}
