package app.syleren;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * The app's connection to the CAS, the bank's service for connections, devices and device groups
 * (the container's CAS_HTTP_SERVICE). Each request is signed with one of the app's keys from the
 * key store (KeyType names the alias) and sent over HTTPS by httpClient; the requests themselves
 * are the suspend lambdas beside this class (SignedRequestCoroutine, CasRequestCoroutine, ...),
 * which sign through postSignedRequest and send with the headers of buildHeaders.
 */
public final class CasClient implements CasApi {
    /** Names of the headers that carry a request's session (or nonce) and its signature. */
    public static final String SESSION_HEADER = "X-Cas-Session";
    public static final String SIGNATURE_HEADER = "X-Cas-Dev-Signature";
    private static final Base64.Encoder B64URL = Base64.getUrlEncoder().withoutPadding();

    /** The app's configuration (AppConfig): the CAS app id and the User-Agent. */
    public final ClientConfig2 configHolder;
    public final HttpClient httpClient;
    /** The loaded key store that holds the app's keys under the KeyType names. */
    public final KeyStore keyStore;

    public CasClient(ClientConfig2 configHolder, HttpClient httpClient, KeyStore keyStore) {
        Checks.checkNotNullParameter(configHolder, "configHolder");
        Checks.checkNotNullParameter(httpClient, "httpClient");
        Checks.checkNotNullParameter(keyStore, "keyStore");
        this.configHolder = configHolder;
        this.httpClient = httpClient;
        this.keyStore = keyStore;
    }

    /**
     * The headers of a CAS request: JSON both ways, the app's User-Agent, and, where given, the
     * session (or nonce) the request belongs to and the signature of the request.
     */
    public final ArrayList buildHeaders(String session, String signature) {
        ArrayList headers = new ArrayList();
        headers.add(new Pair("Accept", "application/json"));
        headers.add(new Pair("Content-Type", "application/json; charset=utf-8"));
        headers.add(new Pair("User-Agent", this.configHolder.getUserAgent()));
        if (session != null) {
            headers.add(new Pair(SESSION_HEADER, session));
        }
        if (signature != null) {
            headers.add(new Pair(SIGNATURE_HEADER, signature));
        }
        return headers;
    }

    /** Adds the language the screens show, so that the CAS answers its messages in it. */
    public static void addUiHeader(CasClient client, List headers) {
        Checks.checkNotNullParameter(client, "client");
        Checks.checkNotNullParameter(headers, "headers");
        headers.add(new Pair("Accept-Language", Locale.getDefault().toLanguageTag()));
    }

    /**
     * Signs a request with the key of keyType and gives the X-Cas-Dev-Signature value: a compact
     * JWS (ES256, empty payload) whose protected header carries the claims of
     * XCasDevSignatureHeaderDto: kid = first (the key's id at the CAS), iss = the app id,
     * sub = second (the user or device the request is for), aud = third (the path it goes to),
     * iat = now in seconds, and the request claim = Base64url of the SHA-256 of the body, which
     * binds the signature to the body. Signing does not suspend: the key store answers at once,
     * and a key that needs the user first throws (UserNotAuthenticatedException) to the caller.
     */
    public static Object postSignedRequest(CasClient client, String appId, String first, String second, String third, byte[] body, KeyType keyType, Continuation continuation) {
        Checks.checkNotNullParameter(client, "client");
        Checks.checkNotNullParameter(body, "body");
        Checks.checkNotNullParameter(keyType, "keyType");
        try {
            PrivateKey key = (PrivateKey) client.keyStore.getKey(keyType.name(), null);
            if (key == null) {
                throw new IllegalStateException("no key " + keyType.name());
            }
            String header = B64URL.encodeToString(signatureHeader(appId, first, second, third, body, System.currentTimeMillis() / 1000L).getBytes(StandardCharsets.UTF_8));
            String signingInput = header + ".";
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            return signingInput + "." + B64URL.encodeToString(derToJose(signature.sign()));
        } catch (GeneralSecurityException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The protected header of the signature, the JSON of XCasDevSignatureHeaderDto. */
    public static String signatureHeader(String appId, String first, String second, String third, byte[] body, long issuedAt) throws JSONException, GeneralSecurityException {
        JSONObject header = new JSONObject();
        header.put("kid", orEmpty(first));
        header.put("iat", issuedAt);
        header.put("iss", orEmpty(appId));
        header.put("sub", orEmpty(second));
        header.put("aud", orEmpty(third));
        header.put("https://f-i.de/cas/req", B64URL.encodeToString(MessageDigest.getInstance("SHA-256").digest(body)));
        header.put("alg", "ES256");
        header.put("typ", "JOSE");
        return header.toString();
    }

    /** JWS wants the ES256 signature as R and S of 32 bytes each, the JDK gives it in DER. */
    public static byte[] derToJose(byte[] der) {
        // SEQUENCE { INTEGER r, INTEGER s }; a length over 127 takes one more byte.
        int offset = (der[1] & 0x80) != 0 ? 3 : 2;
        byte[] out = new byte[64];
        for (int part = 0; part < 2; part++) {
            int length = der[offset + 1];
            int start = offset + 2;
            // Leading zero bytes (sign padding) are dropped, short values are padded on the left.
            int skip = Math.max(0, length - 32);
            System.arraycopy(der, start + skip, out, part * 32 + (32 - (length - skip)), length - skip);
            offset = start + length;
        }
        return out;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
