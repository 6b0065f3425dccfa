/*
 * Performs one HTTPS request through CasClient as a suspendable single-argument lambda. invoke
 * builds a fresh copy bound to the given continuation and starts it. invokeSuspend is a two-state
 * machine driven by label: state 0 builds headers from the token and a URL from host and path,
 * then calls the HTTP client. State 1 receives the resumed result. Any throwable, including
 * checked ones, leaves unchanged through rethrow.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class FetchUrlCoroutine2 extends SuspendLambdaBase implements ActionCallback {
    public int label;
    public final CasClient client;
    public final String host;
    public final String method;
    public final String path;
    public final String token;

    public FetchUrlCoroutine2(CasClient casClient, String str, String str2, String str3, String str4, Continuation continuation) {
        super(1, continuation);
        this.client = casClient;
        this.token = str;
        this.host = str2;
        this.path = str3;
        this.method = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        String path = this.path;
        String method = this.method;
        // Each invocation works on a new instance, so label starts at 0 even if this object has
        // already run.
        return new FetchUrlCoroutine2(client, token, host, path, method, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultUtil.throwOnFailure(obj);
                CasClient casClient = client;
                ArrayList list = casClient.buildHeaders(token, null);
                String path = this.path;
                String host = this.host;
                URL url = new URL("https", host, path);
                // label is set before the call so that, if the request suspends, resumption enters
                // the label 1 branch instead of sending the request again.
                this.label = 1;
                String method = this.method;
                obj = casClient.httpClient.request(url, method, list, this);
                // The suspension marker is passed up so the caller also suspends; any other value
                // is the finished response.
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                // On resumption obj is the request's result, or a failure that this call throws.
                ResultUtil.throwOnFailure(obj);
            } else {
                // Only labels 0 and 1 exist; any other value means the machine was resumed after
                // finishing.
                throw new IllegalStateException(StringTable.lookup(1702));
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a malformed URL) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
