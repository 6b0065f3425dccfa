/*
 * Suspendable block, written as a resumable state machine, that signs a payload and then posts it.
 * State 0 takes the app id from the client's configuration, encodes the payload as UTF-8 and calls
 * postSignedRequest with the device-signature EC key type. State 1 resumes with the signing
 * result, builds headers from the device id and that string, and posts the payload to an https URL
 * built from host and path. State 2 returns the response. The client and device id are kept in
 * fields across the first suspension and cleared before the second.
 */
package app.syleren;

import guard.StringLookup;
import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class SendSignedRequestBlock extends SuspendLambdaBase implements ActionCallback {
    public CasClient client;
    public String alias;
    /**
     * Resume point: 0 before signing, 1 after signing, 2 after posting; any other value throws.
     */
    public int state;
    public final CasClient session;
    public final String deviceId;
    public final String nonce;
    public final String deviceKey;
    public final String path;
    public final String payload;
    public final String host;

    public SendSignedRequestBlock(CasClient casClient, String str, String str2, String str3, String str4, String str5, String str6, Continuation continuation) {
        super(1, continuation);
        this.session = casClient;
        this.deviceId = str;
        this.nonce = str2;
        this.deviceKey = str3;
        this.path = str4;
        this.payload = str5;
        this.host = str6;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        String str = this.payload;
        String str2 = this.host;
        // Each invocation builds a fresh copy that starts at state 0, so no run reuses another
        // run's fields.
        return new SendSignedRequestBlock(this.session, this.deviceId, this.nonce, this.deviceKey, this.path, str, str2, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String str;
            // Returned whenever a callee suspends; the block is later resumed with the callee's
            // result as obj.
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            CasClient casClient = this.session;
            String str2 = this.payload;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        String str3 = StringLookup.get(309);
                        throw new IllegalStateException(str3);
                    }
                    Comparators.throwOnFailure(obj);
                    return obj;
                }
                str = this.alias;
                casClient = this.client;
                Comparators.throwOnFailure(obj);
            } else {
                Comparators.throwOnFailure(obj);
                String serviceIdentifier = ((AppConfig) casClient.configHolder).getCasSettings().appId;
                // The signature covers the UTF-8 bytes, but the original string is what gets sent
                // below.
                byte[] bytes = str2.getBytes(Charsets.UTF_8);
                Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                this.client = casClient;
                str = this.deviceId;
                this.alias = str;
                // State is set before the call so that a suspension resumes into the state 1
                // branch.
                this.state = 1;
                obj = CasClient.postSignedRequest(casClient, serviceIdentifier, this.nonce, this.deviceKey, this.path, bytes, keyType, this);
                if (obj == coroutineState) {
                    return coroutineState;
                }
            }
            // Both paths arrive here with str holding the device id and obj holding the string
            // returned by the signing step.
            ArrayList buildHeaders = casClient.buildHeaders(str, (String) obj);
            HttpClient httpClient = casClient.httpClient;
            URL url = new URL("https", this.host, this.path);
            // Only payload, host and path are needed after the next suspension, so the saved
            // locals are dropped.
            this.client = null;
            this.alias = null;
            this.state = 2;
            obj = httpClient.post(url, str2, buildHeaders, this);
            if (obj == coroutineState) {
                return coroutineState;
            }
            return obj;
        } catch (Throwable throwable) {
            // Every failure propagates unchanged, checked ones included, such as a
            // MalformedURLException from the URL constructor.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
