/*
 * A suspend lambda that posts a JSON body over HTTPS to the /fisession/extOrderInquiry path on the
 * endpoint's host. invoke creates a fresh instance bound to the caller's continuation and starts
 * it. invokeSuspend runs in two states. With label 0 it builds the request headers and starts the
 * post. With label 1 it is resuming after the post suspended, and it returns the post's result.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class ExtOrderInquirySuspend extends SuspendLambdaBase implements ActionCallback {
    public int label;
    public final MultikanalGateway gateway;
    public final ServerEndpoint endpoint;
    public final String body;

    public ExtOrderInquirySuspend(MultikanalGateway multikanalGateway, ServerEndpoint serverEndpoint, String str, Continuation continuation) {
        super(1, continuation);
        this.gateway = multikanalGateway;
        this.endpoint = serverEndpoint;
        this.body = str;
    }

    @Override // app.syleren.ActionCallback
    public final Object invoke(Object obj) {
        return new ExtOrderInquirySuspend(this.gateway, this.endpoint, this.body, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                // A failure passed in on the first run is rethrown before any request is built.
                ResultUtil.throwOnFailure(obj);
                MultikanalGateway multikanalGateway = this.gateway;
                // Each call sends the gateway's adjusted time and a fresh random UUID nonce,
                // together with a JSON content type and a versioned Accept type.
                ArrayList headers = ListFactory.arrayListOf(new AccountDto[]{
                        new AccountDto("x-uui-request-time", String.valueOf(multikanalGateway.retryBackoff.getAdjustedTime())),
                        new AccountDto("x-uui-request-nonce", UUID.randomUUID().toString()),
                        new AccountDto("Content-Type", "application/json"),
                        new AccountDto("Accept", "application/osplus.mkg.v4+json")});
                HttpClient httpClient = multikanalGateway.httpClient;
                URL url = new URL("https", this.endpoint.host, "/fisession/extOrderInquiry");
                // The label is set before the call, so that a resume after suspension lands in the
                // label-1 branch.
                this.label = 1;
                obj = httpClient.post(url, this.body, headers, this);
                // COROUTINE_SUSPENDED means the post will resume this object later; returning it
                // hands control back to the caller.
                if (obj == suspended) {
                    return suspended;
                }
            } else {
                // Only labels 0 and 1 exist; any other value means the lambda was resumed in an
                // unexpected state.
                if (i != 1) {
                    throw new IllegalStateException(StringTable.INSTANCE.get(1539));
                }
                // On resume, obj holds the post's outcome; it is checked for failure and then
                // returned as the lambda's value.
                ResultUtil.throwOnFailure(obj);
            }
            return obj;
        } catch (Throwable thrown) {
            // Every throwable, checked exceptions included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
