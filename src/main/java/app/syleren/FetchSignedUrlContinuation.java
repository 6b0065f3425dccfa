/*
 * invokeSuspend signs and then uploads across two suspensions: state 0 asks postSignedRequest to
 * sign the UTF-8 payload, state 1 builds headers from the returned string and issues a PUT, and
 * state 2 returns the PUT result. invoke starts a fresh instance, so every call begins at state 0.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Signs the payload with the device EC key, then sends it with the resulting headers
 * to an https URL built from the domain and query.
 */
public final class FetchSignedUrlContinuation extends SuspendLambdaBase implements ActionCallback {
    public final String domain;
    public final String keyId;
    public final String host;
    public final String path;
    public final CasClient repository;
    public final String query;
    public final String payload;

    /**
     * 0 before signing, 1 while waiting for the signed value, 2 while waiting for the PUT.
     */
    public int stateIndex;
    public CasClient client;
    /**
     * Holds the key id, not a computed signature, between the signing call and its resumption.
     */
    public String signature;

    public FetchSignedUrlContinuation(CasClient repository, String keyId, String host, String path,
            String query, String payload, String domain, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.keyId = keyId;
        this.host = host;
        this.path = path;
        this.query = query;
        this.payload = payload;
        this.domain = domain;
    }

    @Override
    public final Object invoke(Object completion) {
        return new FetchSignedUrlContinuation(
                repository, keyId, host, path, query, payload, domain, (Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = stateIndex;
            CasClient repo = repository;
            String body = payload;
            String keyRef;
            CasClient signer;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringTable.lookup(1472));
                    }
                    // State 2 means the PUT already ran; its result, after the failure check, is
                    // the method's result.
                    ResultUtil.throwOnFailure(result);
                    return result;
                }
                keyRef = signature;
                signer = client;
                ResultUtil.throwOnFailure(result);
            } else {
                ResultUtil.throwOnFailure(result);
                String appId = ((AppConfig) repo.configHolder).getCasSettings().appId;
                // The payload is encoded as UTF-8 only for signing; the PUT below sends the
                // original string.
                byte[] bytes = body.getBytes(kotlin.text.Charsets.UTF_8);
                Checks.checkNotNullNamed(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                // Saving the client and key id before the suspending call lets state 1 rebuild
                // them, since locals do not survive suspension.
                client = repo;
                keyRef = keyId;
                signature = keyRef;
                stateIndex = 1;
                result = CasClient.postSignedRequest(repo, appId, host, path, query, bytes, keyType, this);
                if (result == suspended) {
                    return suspended;
                }
                signer = repo;
            }
            ArrayList headers = signer.buildHeaders(keyRef, (String) result);
            HttpClient httpClient = repo.httpClient;
            // URL(protocol, host, file) uses the default https port and places query as the file
            // part, directly after the host.
            URL url = new URL("https", domain, query);
            client = null;
            signature = null;
            stateIndex = 2;
            result = httpClient.put(url, body, headers, this);
            if (result == suspended) {
                return suspended;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
