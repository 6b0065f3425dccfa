/*
 * Suspendable one-shot HTTPS request. It builds headers through the CasClient for the given header
 * name, forms an https URL from host and path, and passes the call to the client's HTTP layer with
 * itself as the continuation. The label field records the step, so a suspended request resumes in
 * the second state and simply returns the delivered value.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class HttpsRequestContinuation extends SuspendLambdaBase implements ActionCallback {
    public final CasClient client;
    public final String headerName;
    public final String host;
    public final String method;
    public int label;
    public final String path;

    public HttpsRequestContinuation(final CasClient client, final String headerName, final String host, final String path, final String method, final Continuation completion2) {
        super(1, completion2);
        this.client = client;
        this.headerName = headerName;
        this.host = host;
        this.path = path;
        this.method = method;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each invocation creates a fresh copy bound to the caller's continuation and starts it at
        // state 0 with Unit, so the label on this receiver is not advanced.
        return new HttpsRequestContinuation(this.client, this.headerName, this.host, this.path, this.method, (Continuation) o).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0: {
                    ResultUtil.throwOnFailure(o);
                    final CasClient client = this.client;
                    final ArrayList buildHeaders = client.buildHeaders(this.headerName, null);
                    // Only the scheme is fixed here. The https default port applies, and path
                    // becomes the URL's file part, so it can carry a query string as well.
                    final URL url = new URL("https", this.host, this.path);
                    // The label must be set before the request starts. If the call suspends,
                    // resumption re-enters invokeSuspend at label 1 and returns the result there.
                    this.label = 1;
                    final Object response = client.httpClient.request(url, this.method, buildHeaders, this);
                    if (response == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return response;
                }
                case 1: {
                    ResultUtil.throwOnFailure(o);
                    return o;
                }
                // Any other label means the object was resumed outside its two known states.
                default: {
                    throw new IllegalStateException(app.guard.N.a(502));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the checked MalformedURLException pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
