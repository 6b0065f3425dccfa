/*
 * Coroutine step that sends an HTTPS PUT of a body to a host and path through a CasClient, with
 * headers built from an auth token. invoke creates a new instance bound to the given continuation
 * and runs it; invokeSuspend is a two-state machine on label. The put's result, whether returned
 * at once or delivered on resume, is what the coroutine returns.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class UrlFetcher extends SuspendLambdaBase implements ActionCallback {
    public int label;
    public final CasClient client;
    public final String authToken;
    public final String host;
    public final String path;
    public final String body;

    public UrlFetcher(CasClient client, String authToken, String host, String path, String body, Continuation continuation) {
        super(1, continuation);
        this.client = client;
        this.authToken = authToken;
        this.host = host;
        this.path = path;
        this.body = body;
    }

    @Override
    public Object invoke(Object obj) {
        return (new UrlFetcher(this.client, this.authToken, this.host, this.path, this.body, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    ResultUtil.throwOnFailure(obj);
                    CasClient casclient = this.client;
                    // Headers are built from the auth token, with null as the second argument.
                    ArrayList headers = casclient.buildHeaders(this.authToken, null);
                    // The URL constructor can throw MalformedURLException, a checked exception
                    // that the catch below passes on unchanged through rethrow.
                    URL url = new URL("https", this.host, this.path);
                    // label is set before put so that, if put suspends, the resumed call takes
                    // case 1 and returns the delivered result.
                    this.label = 1;
                    obj = casclient.httpClient.put(url, this.body, headers, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // On resume obj holds put's result, or a failure that throwOnFailure rethrows.
                    ResultUtil.throwOnFailure(obj);
                    break;
                default:
                    // Any other label cannot be reached by normal resumption, so it throws.
                    throw new IllegalStateException(StringTable.lookup(1014));
            }
            return obj;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
