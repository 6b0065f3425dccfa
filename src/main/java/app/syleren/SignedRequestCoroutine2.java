/*
 * Sends a body through two resumable calls. The first is CasClient.postSignedRequest over the
 * UTF-8 body with KeyType.DEV_SIG_EC_KEY. The second is an HTTPS PUT of the same body to domain
 * and path, with headers built from host and the first call's String result. step records where to
 * resume, while source and token carry the client and host across the first suspension. The PUT's
 * result is what the coroutine returns.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class SignedRequestCoroutine2 extends SuspendLambdaBase implements ActionCallback {
    public final CasClient keyHolder;
    public final String host;
    public final String payloadA;
    public final String payloadB;
    public final String path;
    public final String body;
    public final String domain;
    public CasClient source;
    public String token;
    /**
     * 0 before the first call, 1 while awaiting postSignedRequest, 2 while awaiting the PUT; any
     * other value throws IllegalStateException.
     */
    public int step;

    public SignedRequestCoroutine2(CasClient casClient, String str, String str2, String str3, String str4, String str5, String str6, Continuation continuation) {
        super(1, continuation);
        this.keyHolder = casClient;
        this.host = str;
        this.payloadA = str2;
        this.payloadB = str3;
        this.path = str4;
        this.body = str5;
        this.domain = str6;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance, so every call starts at step 0 with cleared fields.
        return new SignedRequestCoroutine2(this.keyHolder, this.host, this.payloadA, this.payloadB, this.path, this.body, this.domain, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.step;
            CasClient casClient = this.keyHolder;
            String str2 = this.body;
            String str4;
            CasClient casClient2;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringLookup.get(2454));
                    }
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                str4 = this.token;
                casClient2 = this.source;
                ResultUtil.throwOnFailure(obj);
            } else {
                ResultUtil.throwOnFailure(obj);
                // The app id from the CAS settings of the client's config is the first argument of
                // the signing call.
                String str3 = ((AppConfig) casClient.configHolder).getCasSettings().appId;
                byte[] bytes = str2.getBytes(Charsets.UTF_8);
                Checks.checkNotNullNamed(bytes, "getBytes(...)");
                // Saved in fields before the call, because the locals are lost on suspension and
                // step 1 reads these back.
                this.source = casClient;
                str4 = this.host;
                this.token = str4;
                this.step = 1;
                obj = CasClient.postSignedRequest(casClient, str3, this.payloadA, this.payloadB, this.path, bytes, KeyType.DEV_SIG_EC_KEY, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                casClient2 = casClient;
            }
            // Here obj is postSignedRequest's result, either returned directly or delivered on
            // resume at step 1.
            ArrayList buildHeaders = casClient2.buildHeaders(str4, (String) obj);
            HttpClient httpClient = casClient.httpClient;
            // The three-argument URL constructor uses the protocol's default port, so the PUT goes
            // to domain on port 443.
            URL url = new URL("https", this.domain, this.path);
            // Cleared before the PUT, since the step 2 resume needs neither value.
            this.source = null;
            this.token = null;
            this.step = 2;
            obj = httpClient.put(url, str2, buildHeaders, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return obj;
        } catch (Throwable t) {
            // rethrow throws the original Throwable unwrapped; its generic throws clause lets a
            // checked exception pass without being declared.
            throw rethrow(t);
        }
    }

    // Lets checked exceptions from the body pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
