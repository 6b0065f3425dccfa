/*
 * One-argument suspend lambda that sends an HTTPS PUT of body to host and path, with headers built
 * from the token, and returns the HTTP client's result. invoke builds a fresh instance with the
 * given continuation and runs it. In invokeSuspend, label 0 starts the request and label 1 means
 * the put suspended, so its result arrives as the method's argument.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class FetchUrlCoroutine extends SuspendLambdaBase implements ActionCallback {
    /**
     * 0 before the request, 1 once put has been started; any other value makes invokeSuspend
     * throw.
     */
    public int label;
    public final CasClient client;
    public final String token;
    public final String host;
    public final String path;
    public final String body;

    public FetchUrlCoroutine(CasClient client, String token,
                             String host, String path,
                             String body, Continuation continuation) {
        super(1, continuation);
        this.client = client;
        this.token = token;
        this.host = host;
        this.path = path;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new FetchUrlCoroutine(client, token, host, path, body, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    String message = app.syleren.StringTable.lookup(520);
                    throw new IllegalStateException(message);
                }
                ResultUtil.throwOnFailure(result);
            } else {
                ResultUtil.throwOnFailure(result);
                CasClient casClient = client;
                // The second argument to buildHeaders is passed as null.
                ArrayList headers = casClient.buildHeaders(token, null);
                // path is used as the URL's file part, with no port given.
                URL url = new URL("https", host, path);
                // The label is set before the call, so a resumed run skips the request and returns
                // the delivered result.
                this.label = 1;
                result = casClient.httpClient.put(url, body, headers, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // On resumption, result is the put outcome handed back by the continuation.
            return result;
        } catch (Throwable thrown) {
            // Failures such as MalformedURLException from the URL constructor leave unwrapped, as
            // the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. MalformedURLException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With generics erased, the cast does nothing at run time, so the very same throwable
        // object is thrown.
        throw (T) thrown;
    }
}
