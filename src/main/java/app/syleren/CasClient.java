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

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * The app's connection to the CAS, the bank's service for connections, devices and device groups
 * (the container's CAS_HTTP_SERVICE). Each request is signed with one of the app's keys from the
 * key store (KeyType names the alias) and sent over HTTPS by httpClient; the requests themselves
 * are the suspend lambdas beside this class (SignedRequestCoroutine, CasRequestCoroutine, ...),
 * which sign through postSignedRequest and send with the headers of buildHeaders.
 */
public final class CasClient {
    /** Names of the headers that carry a request's session (or nonce) and its signature. */
    public static final String SESSION_HEADER = "X-Cas-Session";
    public static final String SIGNATURE_HEADER = "X-Cas-Signature";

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
     * Signs a request with the key of keyType (SHA256withECDSA) and gives the signature in Base64.
     * What is signed is the app id, the three request fields the caller names (user, device,
     * path and the like, each empty when null) and the Base64 of the SHA-256 of the body, one per
     * line. Signing does not suspend: the key store answers at once, and a key that needs the
     * user first throws (UserNotAuthenticatedException) to the caller.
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
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(signedText(appId, first, second, third, body).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text postSignedRequest signs; the CAS builds the same to check the signature. */
    public static String signedText(String appId, String first, String second, String third, byte[] body) {
        try {
            String bodyHash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body));
            return orEmpty(appId) + "\n" + orEmpty(first) + "\n" + orEmpty(second) + "\n" + orEmpty(third) + "\n" + bodyHash;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
