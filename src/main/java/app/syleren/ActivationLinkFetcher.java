/*
 * Performs a two-step network call as a resumable coroutine. It first posts a signed request
 * through the CasClient, then combines the returned string with the username to build headers and
 * issues an HTTPS GET. invokeSuspend is a state machine keyed by stateIndex: 0 starts the signed
 * post, 1 resumes after it, and 2 resumes after the GET. Values needed across the first suspension
 * are parked in the mutable fields and cleared before the second. invoke builds a fresh instance
 * with the same captured arguments, so each call starts again at state 0.
 */
package app.syleren;

import app.guard.StringLookup;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class ActivationLinkFetcher extends SuspendLambdaBase implements ActionCallback {
    /**
     * Saved copies of the client and username that outlive the first suspension; they are set in
     * state 0, read in state 1 and nulled before the GET.
     */
    public CasClient configSnapshot;
    public CasClient configCopy;
    public String emailAddress;
    /**
     * 0 means not started, 1 means waiting for the signed post and 2 means waiting for the GET;
     * any other value fails.
     */
    public int stateIndex;
    public final CasClient repository;
    public final String username;
    public final String host;
    public final String path;
    public final String query;
    public final String domain;
    public final String scheme;

    public ActivationLinkFetcher(CasClient casClient, String str, String str2, String str3, String str4, String str5, String str6, Continuation continuation) {
        super(1, continuation);
        this.repository = casClient;
        this.username = str;
        this.host = str2;
        this.path = str3;
        this.query = str4;
        this.domain = str5;
        this.scheme = str6;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ActivationLinkFetcher(this.repository, this.username, this.host, this.path, this.query, this.domain, this.scheme, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.stateIndex;
            CasClient casClient = this.repository;
            String str;
            CasClient casClient2;
            CasClient casClient3;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any state other than 0, 1 or 2 means the machine was resumed out of
                        // order.
                        throw new IllegalStateException(StringLookup.N.a(102));
                    }
                    // Resumed after the GET, obj is its outcome; a failed outcome is rethrown,
                    // otherwise it is returned as the result.
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                // Resumed after the signed post, this restores what state 0 parked, since locals
                // do not survive suspension.
                str = this.emailAddress;
                casClient2 = this.configCopy;
                casClient3 = this.configSnapshot;
                ResultUtil.throwOnFailure(obj);
            } else {
                ResultUtil.throwOnFailure(obj);
                String str2 = ((AppConfig) casClient.configHolder).getCasSettings().appId;
                byte[] bytes = "".getBytes(Charsets.UTF_8);
                Checks.checkExpressionNotNull(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                this.configSnapshot = casClient;
                this.configCopy = casClient;
                str = this.username;
                this.emailAddress = str;
                // Set before the call so that, if it suspends, the next invokeSuspend resumes in
                // state 1 with obj carrying the post's response.
                this.stateIndex = 1;
                obj = CasClient.postSignedRequest(casClient, str2, this.host, this.path, this.query, bytes, keyType, this);
                // COROUTINE_SUSPENDED means the result arrives later through resumption; otherwise
                // the call finished at once and execution falls through with both client locals
                // pointing at the same client.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                casClient2 = casClient;
                casClient3 = casClient2;
            }
            // obj here is the signed post's response string, combined with the username into the
            // request headers.
            ArrayList headers = casClient2.buildHeaders(str, (String) obj);
            CasClient.addUiHeader(casClient3, headers);
            HttpClient httpClient = casClient.httpClient;
            // Built with the URL(protocol, host, file) constructor: domain is the host, and query
            // followed by scheme is the file part; a MalformedURLException is rethrown unchecked
            // by sneakyThrow.
            URL url = new URL("https", this.domain, this.query + this.scheme);
            // Saved fields are dropped before suspending again, since state 2 needs none of them.
            this.configSnapshot = null;
            this.configCopy = null;
            this.emailAddress = null;
            this.stateIndex = 2;
            Object result = httpClient.get(url, headers, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
