package app.syleren;

import guard.StringLookup;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class SignedRequestSender extends SuspendLambdaBase implements ActionCallback {
    public final CasClient client;
    public final String clientId;
    public final String deviceId;
    public final String nonce;
    public final String path;
    public final String message;
    public final String host;
    /**
     * Set only while the signed post is outstanding and nulled in handleStep, so the lambda keeps
     * no reference once the PUT starts.
     */
    public String savedSessionId;
    public CasClient pendingClient;
    /**
     * 0 before the signed post, 1 while waiting for it, 2 while waiting for the PUT; any other
     * value throws IllegalStateException.
     */
    public int step;

    public SignedRequestSender(
            CasClient client,
            String clientId,
            String deviceId,
            String nonce,
            String path,
            String message,
            String host,
            Continuation continuation) {
        super(1, continuation);
        this.client = client;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.nonce = nonce;
        this.path = path;
        this.message = message;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation builds a new instance starting at step 0, so one sender can be run
        // several times without shared progress.
        return new SignedRequestSender(this.client, this.clientId, this.deviceId,
                this.nonce, this.path, this.message, this.host, (Continuation) obj)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.step) {
            case 0: {
                ResultUtil.throwOnFailure(result);
                CasClient client = this.client;
                String appId = ((AppConfig) client.configHolder).getCasSettings().appId;
                // The signature is made over the UTF-8 bytes, while the PUT sends the message
                // String itself.
                byte[] bytes = this.message.getBytes(Charsets.UTF_8);
                Checks.checkNotNullNamed(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                String str = this.clientId;
                // Saved before the call, so that if it suspends, case 1 can restore both values on
                // resumption.
                this.pendingClient = client;
                this.savedSessionId = str;
                this.step = 1;
                result = CasClient.postSignedRequest(client, appId, this.deviceId, this.nonce, this.path, bytes, keyType, this);
                // If the post finishes without suspending, its result goes straight to handleStep
                // in the same call.
                if (result == suspended) {
                    return suspended;
                }
                return handleStep(client, str, result);
            }
            case 1: {
                CasClient sessionClient = this.pendingClient;
                String sessionId = this.savedSessionId;
                ResultUtil.throwOnFailure(result);
                return handleStep(sessionClient, sessionId, result);
            }
            case 2:
                ResultUtil.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringLookup.get(3001));
        }
    }

    private Object handleStep(CasClient sessionClient, String sessionId, Object result) {
        // The signed post's result is cast to String here; any other type fails with
        // ClassCastException.
        ArrayList headers = sessionClient.buildHeaders(sessionId, (String) result);
        HttpClient executor = this.client.httpClient;
        URL url;
        try {
            // The URL uses the https scheme, host and path with the default port; a
            // MalformedURLException is rethrown unchecked.
            url = new URL("https", this.host, this.path);
        } catch (MalformedURLException e) {
            throw sneakyThrow(e);
        }
        this.pendingClient = null;
        this.savedSessionId = null;
        // The step is set to 2 before put, so a resumption lands in case 2, which returns put's
        // result; a put that does not suspend returns its result directly.
        this.step = 2;
        return executor.put(url, this.message, headers, this);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
