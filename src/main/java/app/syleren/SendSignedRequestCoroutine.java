/*
 * Sends a signed HTTPS POST in two suspending steps. First CasClient.postSignedRequest is called
 * with the configured CAS app id, the request fields, the payload as UTF-8 bytes and the device EC
 * signing key type. Its String result and the key alias are turned into headers by buildHeaders.
 * Then the payload is posted through the signer's HTTP client to an https URL built from host and
 * path, and that response becomes the coroutine's result. invoke starts a fresh instance at label
 * 0 on every call.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class SendSignedRequestCoroutine extends SuspendLambdaBase implements ActionCallback {

    /**
     * repository and savedParam keep the client and the alias across the first suspension; case 1
     * reads both back.
     */
    public CasClient repository;

    public String savedParam;

    /**
     * 0 before signing, 1 after postSignedRequest, 2 after the HTTP post; any other value throws.
     */
    public int label;

    public final CasClient signer;

    public final String keyAlias;

    public final String appId;

    public final String deviceId;

    public final String path;

    public final String payload;

    public final String host;

    @Override
    public final Object invoke(Object object) {
        Continuation completion = (Continuation) object;
        return new SendSignedRequestCoroutine(signer, keyAlias, appId, deviceId, path, payload, host, completion).invokeSuspend(Unit.INSTANCE);
    }

    public SendSignedRequestCoroutine(CasClient signer, String keyAlias, String appId, String deviceId, String path, String payload, String host, Continuation completion) {
        super(1, completion);
        this.signer = signer;
        this.keyAlias = keyAlias;
        this.appId = appId;
        this.deviceId = deviceId;
        this.path = path;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            String alias;
            CasClient client;
            switch (this.label) {
                case 0:
                    ResultUtil.throwOnFailure(result);
                    // The app id from the CAS settings goes to the signing call, separately from
                    // the appId field, which is also passed.
                    String configId = ((AppConfig) signer.configHolder).getCasSettings().appId;
                    byte[] bytes = payload.getBytes(kotlin.text.Charsets.UTF_8);
                    Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                    repository = signer;
                    alias = keyAlias;
                    savedParam = alias;
                    this.label = 1;
                    result = CasClient.postSignedRequest(signer, configId, appId, deviceId, path, bytes, keyType, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    client = signer;
                    break;
                case 1:
                    alias = savedParam;
                    client = repository;
                    ResultUtil.throwOnFailure(result);
                    break;
                case 2:
                    ResultUtil.throwOnFailure(result);
                    return result;
                default:
                    throw new IllegalStateException(StringLookup.INSTANCE.get(1212));
            }

            // Reached straight from case 0 when signing finished without suspending, or from case
            // 1 on resume. Either way, result here is the signing call's String.
            ArrayList headers = client.buildHeaders(alias, (String) result);
            HttpClient httpClient = signer.httpClient;
            // No port is given, so the URL uses the default port for https.
            URL url = new URL("https", host, path);
            // The saved fields are cleared before the second suspension, since nothing after the
            // post reads them.
            this.repository = null;
            this.savedParam = null;
            this.label = 2;
            result = httpClient.post(url, payload, headers, this);
            if (result == suspended) {
                return suspended;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
