/*
 * One-argument suspend lambda that sends body by HTTP PUT over https to host and path, through the
 * client's httpClient, with headers from buildHeaders(token, null). invoke builds a fresh instance
 * around the caller's continuation. Label 0 sends the request and label 1 returns the resumed
 * result, and any throwable escapes unchanged.
 */
package app.syleren;

import guard.StringLookup;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class UrlFetcher2 extends SuspendLambdaBase implements ActionCallback {
    /**
     * 0 before the request, 1 while awaiting the PUT.
     */
    public int label;
    public final CasClient api;
    public final String token;
    public final String host;
    public final String path;
    public final String body;

    public UrlFetcher2(CasClient casClient, String str, String str2, String str3, String str4, Continuation continuation) {
        super(1, continuation);
        this.api = casClient;
        this.token = str;
        this.host = str2;
        this.path = str3;
        this.body = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        return new UrlFetcher2(this.api, this.token, this.host, this.path, this.body, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        try {
            CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringLookup.get(762));
                }
                ResultUtil.throwOnFailure(obj);
                result = obj;
            } else {
                ResultUtil.throwOnFailure(obj);
                CasClient client = this.api;
                ArrayList headers = client.buildHeaders(this.token, null);
                // The URL uses the https default port and takes path verbatim as its file part; a
                // malformed combination throws MalformedURLException, which is caught below.
                URL destinationUrl = new URL("https", this.host, this.path);
                this.label = 1;
                result = client.httpClient.put(destinationUrl, this.body, headers, this);
                if (result != intrinsic) {
                    return result;
                }
                return intrinsic;
            }
            return result;
        } catch (Throwable throwable) {
            // Catches everything, including checked exceptions, and throws the same object again.
            // rethrow never returns, so this throw is never reached with a value.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
