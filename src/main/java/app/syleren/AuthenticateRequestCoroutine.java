/*
 * Sends one suspendable HTTPS POST of a prepared JSON body to the authenticate path on the
 * endpoint's host, packaged as a one-argument coroutine body. invoke binds a fresh instance to the
 * given continuation and starts it. invokeSuspend is a two-state machine: label 0 builds the
 * headers and sends, and label 1 is the resume after the HTTP client has suspended. The result is
 * whatever the client's post produces, returned directly or delivered on resumption.
 */
package app.syleren;

import guard.StringLookup;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class AuthenticateRequestCoroutine extends SuspendLambdaBase
        implements ActionCallback {

    public final MultikanalGateway gateway;
    public final ServerEndpoint endpoint;
    public final String body;
    /**
     * Resume state: 0 before the request is sent, 1 once post has been called; any other value
     * makes invokeSuspend throw.
     */
    public int label;

    public AuthenticateRequestCoroutine(final MultikanalGateway adnService, final ServerEndpoint endpoint, final String body, final Continuation completion) {
        super(1, completion);
        this.gateway = adnService;
        this.endpoint = endpoint;
        this.body = body;
    }

    @Override
    public final Object invoke(Object o) {
        final Continuation completion = (Continuation) o;
        // Each call starts a new instance with Unit as input, so label begins at 0 and separate
        // calls never share progress.
        return new AuthenticateRequestCoroutine(this.gateway, this.endpoint, this.body, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            final CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int fallbackOrdinal = this.label;
            if (fallbackOrdinal != 0) {
                if (fallbackOrdinal != 1) {
                    throw new IllegalStateException(StringLookup.get(2165));
                }
                // On resume obj holds the post outcome; it is checked for failure and then
                // returned as the response.
                ResultUtil.throwOnFailure(obj);

            } else {
                ResultUtil.throwOnFailure(obj);
                final MultikanalGateway gateway = this.gateway;
                // The request time comes from the gateway's retry backoff clock and the nonce is a
                // fresh random UUID, so each call carries its own pair of values.
                final ArrayList headers = ListFactory.arrayListOf(new AccountDto[]{
                        new AccountDto("x-uui-request-time", String.valueOf(gateway.
                                retryBackoff.getAdjustedTime())),
                        new AccountDto("x-uui-request-nonce", UUID.randomUUID().toString()),
                        new AccountDto("Content-Type", "application/json"),
                        new AccountDto("Accept", "application/osplus.mkg.v4+json")});
                final HttpClient httpClient = gateway.httpClient;
                final URL url = new URL("https", this.endpoint.host, "/fisession/authenticate");
                // label is set before post so that, if post suspends and later resumes this
                // continuation, invokeSuspend takes the label 1 branch.
                this.label = 1;
                final Object a = httpClient.post(url, this.body, headers, this);
                // COROUTINE_SUSPENDED means the response will arrive through a later invokeSuspend
                // call; any other value is the finished response.
                if (a == suspendFlag) {
                    return suspendFlag;
                }
                obj = a;
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a malformed URL) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
