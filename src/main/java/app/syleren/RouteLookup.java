/*
 * Runs one suspendable request, as a two-state coroutine, that asks the gateway's HTTP client for
 * the bank route of the endpoint's bank code. invoke builds a fresh instance bound to the given
 * continuation and starts it. invokeSuspend issues the request in state 0; if the client
 * suspended, the coroutine finishes in state 1 with the resumed result.
 */
package app.syleren;

import app.guard.StringLookup;

import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class RouteLookup extends SuspendLambdaBase implements ActionCallback {
    public int resumeLabel;
    public final MultikanalGateway client;
    public final ServerEndpoint routeParams;

    public RouteLookup(MultikanalGateway multikanalGateway, ServerEndpoint serverEndpoint, Continuation continuation) {
        super(1, continuation);
        this.client = multikanalGateway;
        this.routeParams = serverEndpoint;
    }

    @Override // app.syleren.ActionCallback
    public final Object invoke(Object obj) {
        return new RouteLookup(this.client, this.routeParams, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.resumeLabel;
            if (i == 0) {
                ResultUtil.throwOnFailure(result);
                MultikanalGateway multikanalGateway = this.client;
                // The timestamp comes from retryBackoff's adjusted clock and the nonce is a new
                // random UUID, so every attempt sends a fresh pair.
                ArrayList headers = ListFactory.arrayListOf(new AccountDto[]{
                        new AccountDto("x-uui-request-time", String.valueOf(multikanalGateway.retryBackoff.getAdjustedTime())),
                        new AccountDto("x-uui-request-nonce", UUID.randomUUID().toString())});
                URL url = new URL("https", this.routeParams.host, "/route/blz/mkg?blz=" + this.routeParams.bankCode);
                // Set before the call so that a resumption re-enters at the state-1 branch rather
                // than sending the request again.
                this.resumeLabel = 1;
                result = multikanalGateway.httpClient.get(url, headers, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            // Any label other than 0 or 1 means the object was resumed in a state it never enters.
            if (i != 1) {
                throw new IllegalStateException(StringLookup.get(1965));
            }
            ResultUtil.throwOnFailure(result);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions such as MalformedURLException pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
