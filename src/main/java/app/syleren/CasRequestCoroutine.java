/*
 * A resumable one-argument suspend function that runs two suspending steps in order. It first
 * calls CasClient.postSignedRequest with the app id, client id, locale, path and the
 * DEV_SIG_EC_KEY key type. It then builds headers from the session id and the value that step
 * returned, adds the UI header, and issues a GET through the client's HttpClient. The label field
 * records where to resume, and the saved fields carry the client and session id across the first
 * suspension.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
// Signs a CAS request with the device key and sends it to the given host.
public final class CasRequestCoroutine extends SuspendLambdaBase implements ActionCallback {
    public CasClient savedUiClient;
    public CasClient savedHeaderClient;
    public String savedSessionId;
    public int label;
    public final CasClient this$0;
    public final String $sessionId;
    public final String $clientId;
    public final String $locale;
    public final String $requestPath;
    public final String $requestHost;

    public CasRequestCoroutine(CasClient casClient, String str, String str2,
                               String str3, String str4, String str5, Continuation continuation) {
        super(1, continuation);
        this.this$0 = casClient;
        this.$sessionId = str;
        this.$clientId = str2;
        this.$locale = str3;
        this.$requestPath = str4;
        this.$requestHost = str5;
    }

    @Override
    public final Object invoke(Object invoke) {
        Continuation completion = (Continuation) invoke;
        String requestPath = this.$requestPath;
        String requestHost = this.$requestHost;
        return new CasRequestCoroutine(this.this$0, this.$sessionId, this.$clientId, this.$locale,
                requestPath, requestHost, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Either suspending call can return this marker, meaning the work has paused. The
            // marker is passed up unchanged, and invokeSuspend is called again later with the
            // result.
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            CasClient casClient = this.this$0;
            CasClient casClient2;
            CasClient casClient3;
            String str;
            // Label 0 is the first entry. At label 1 obj holds the result of postSignedRequest,
            // and at label 2 obj is the final GET result. Any other label throws
            // IllegalStateException.
            if (state == 0) {
                ResultUtil.throwOnFailure(obj);
                String activationMode = ((AppConfig) casClient.configHolder).getCasSettings().appId;
                byte[] bytes = "".getBytes(Charsets.UTF_8);
                Checks.checkNotNullNamed(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                // The client and session id are stored before the call so that, if it suspends,
                // the label 1 branch can restore them. Both saved clients are the same CasClient
                // here.
                this.savedUiClient = casClient;
                this.savedHeaderClient = casClient;
                str = this.$sessionId;
                this.savedSessionId = str;
                this.label = 1;
                obj = CasClient.postSignedRequest(casClient, activationMode, this.$clientId,
                        this.$locale, this.$requestPath, bytes, keyType, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                casClient2 = casClient;
                casClient3 = casClient2;
            } else if (state == 1) {
                str = this.savedSessionId;
                casClient2 = this.savedHeaderClient;
                casClient3 = this.savedUiClient;
                ResultUtil.throwOnFailure(obj);
            } else if (state == 2) {
                ResultUtil.throwOnFailure(obj);
                return obj;
            } else {
                String message = app.guard.N.a(2790);
                throw new IllegalStateException(message);
            }
            // The result of postSignedRequest is cast to String and used with the session id to
            // build the header list; any other result type fails here with ClassCastException.
            ArrayList list = casClient2.buildHeaders(str, (String) obj);
            CasClient.addUiHeader(casClient3, list);
            HttpClient httpClient = casClient.httpClient;
            String str2 = this.$requestPath;
            String str3 = this.$requestHost;
            // new URL(protocol, host, file) uses the request path as the file part exactly as
            // given. A malformed value throws MalformedURLException, which the catch rethrows
            // unchecked.
            URL url = new URL("https", str3, str2);
            // The saved fields are cleared before the last suspension because the label 2 branch
            // needs only the incoming result.
            this.savedUiClient = null;
            this.savedHeaderClient = null;
            this.savedSessionId = null;
            this.label = 2;
            obj = httpClient.get(url, list, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
            return obj;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as from new URL) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
