/*
 * Opens an exchange for a call and passes the chain on with it. The call must still accept
 * exchanges and must have neither body open. A route finder then yields a connection whose codec
 * backs a new exchange. The call records that exchange and marks both of its bodies open, and the
 * rest of the chain proceeds on a copy of the chain that carries the exchange. One shared instance
 * serves every call and keeps no state of its own.
 */
package app.syleren;

import guard.StringLookup;

import java.io.IOException;

public final class ConnectInterceptor implements ChainInterceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override // app.syleren.Mapper
    public final ChainResponse map(ChainRequest chain) {
        try {
            CallHandle call = chain.callHandle;
            call.getClass();
            synchronized (call) {
                // Both flags are checked under the call's lock, so they cannot change between the
                // two checks. The exchange is refused if a body from an earlier exchange is still
                // open, or if the call no longer expects exchanges.
                if (call.expectMoreExchanges) {
                    if (!(!call.responseBodyOpen)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (!(!call.requestBodyOpen)) {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    throw new IllegalStateException("released".toString());
                }
            }
            RouteFinder exchangeFinder = call.exchangeFinder;
            Checks.checkNotNull(exchangeFinder);
            Request request = call.request;
            Checks.checkParamNotNull(request, StringLookup.a(801));
            StreamCodec exchangeCodec;
            try {
                // Whether the method differs from GET is passed as the last argument to find. Each
                // failure is reported to the route finder before it is rethrown, and a checked
                // IOException is wrapped in IoRuntimeException.
                exchangeCodec = exchangeFinder.find(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis, request.pingIntervalMillis, !Checks.areEqual((String) chain.request.method, "GET")).newCodec(request, chain);
            } catch (IoRuntimeException e) {
                exchangeFinder.onFailure(e.lastIoException);
                throw e;
            } catch (IOException ioException) {
                exchangeFinder.onFailure(ioException);
                throw new IoRuntimeException(ioException);
            }
            CallExchange exchange = new CallExchange(call, call.eventListener, exchangeFinder, exchangeCodec);
            call.interceptorScopedExchange = exchange;
            call.exchange = exchange;
            synchronized (call) {
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            // Cancellation is checked only after the exchange has been recorded and both bodies
            // marked open, so a canceled call still holds its exchange when the IOException is
            // thrown.
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            return ChainRequest.copy(chain, 0, exchange, null, 61).proceed(chain.request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
