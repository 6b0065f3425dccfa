/*
 * Runs one suspendable request that asks the server for a TAN's status. It builds headers holding
 * the gateway's adjusted time and a fresh random nonce, then sends the token through the gateway's
 * HTTP client to a fixed checkTanStatus path on the configured host. The state field is the resume
 * point: 0 starts the request, and 1 means the client call suspended and its result is now being
 * delivered.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class CheckTanStatusCoroutine extends SuspendLambdaBase implements ActionCallback {
    public final MultikanalGateway session;
    public final ServerEndpoint config;
    public final String token;
    public int state;

    public CheckTanStatusCoroutine(MultikanalGateway multikanalGateway, ServerEndpoint serverConfig, String str, Continuation continuation) {
        super(1, continuation);
        this.session = multikanalGateway;
        this.config = serverConfig;
        this.token = str;
    }

    @Override // app.syleren.ActionCallback
    public final Object invoke(Object obj) {
        // Each invocation builds a fresh instance so that state starts at 0; reusing this one
        // would skip the request.
        return new CheckTanStatusCoroutine(this.session, this.config, this.token, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            if (i != 0) {
                if (i == 1) {
                    ResultUtil.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(StringLookup.get(2518));
                }
            } else {
                ResultUtil.throwOnFailure(obj);
                MultikanalGateway multikanalGateway = this.session;
                // A new nonce and the current adjusted time go into every attempt, so a repeated
                // invocation never resends the same header values.
                ArrayList c = ListFactory.arrayListOf(new AccountDto[]{new AccountDto("x-uui-request-time", String.valueOf(multikanalGateway.retryBackoff.getAdjustedTime())), new AccountDto("x-uui-request-nonce", UUID.randomUUID().toString()), new AccountDto("Content-Type", "application/json"), new AccountDto("Accept", "application/osplus.mkg.v4+json")});
                HttpClient httpClient = multikanalGateway.httpClient;
                URL url = new URL("https", this.config.host, "/fisession/authenticate/sca/checkTanStatus");
                // Set before the call so that, if it suspends, the resumed invocation takes the
                // state 1 branch and returns the delivered result.
                this.state = 1;
                obj = httpClient.request(url, this.token, c, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return obj;
        } catch (Throwable th) {
            // Checked exceptions, such as a malformed URL, escape without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
