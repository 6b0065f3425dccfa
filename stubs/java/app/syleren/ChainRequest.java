// Stand-in: okhttp internal role (RealInterceptorChain) of ConnectInterceptor that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.util.List;

/** One position in a call's list of interceptors, with the request and timeouts at that point. */
public class ChainRequest {
    public final CallHandle callHandle;
    public final List<ChainInterceptor> interceptors;
    public final int index;
    public final CallExchange exchange;
    public final CallRequest request;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;

    public ChainRequest(CallHandle callHandle, List<ChainInterceptor> interceptors, int index, CallExchange exchange, CallRequest request, int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis) {
        this.callHandle = callHandle;
        this.interceptors = interceptors;
        this.index = index;
        this.exchange = exchange;
        this.request = request;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
    }

    /**
     * A copy of chain with the given values; each set bit of defaults keeps chain's own value
     * instead (1 index, 2 exchange, 4 request, 8/16/32 the connect/read/write timeouts), as
     * Kotlin's copy$default.
     */
    public static ChainRequest copy(ChainRequest chain, int index, CallExchange exchange, CallRequest request, int defaults) {
        return new ChainRequest(chain.callHandle, chain.interceptors,
                (defaults & 1) != 0 ? chain.index : index,
                (defaults & 2) != 0 ? chain.exchange : exchange,
                (defaults & 4) != 0 ? chain.request : request,
                chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis);
    }

    /** Hands request to the interceptor at index, with a chain that continues after it. */
    public ChainResponse proceed(CallRequest request) {
        // Unlike okhttp's RealInterceptorChain, this proceed keeps no call count, so it never
        // rejects a network interceptor that calls proceed twice or changes host and port. It also
        // skips the check that the response has a body.
        if (index >= interceptors.size()) {
            throw new IllegalStateException("Check failed.");
        }
        ChainRequest next = copy(this, index + 1, null, request, 2);
        ChainResponse response = interceptors.get(index).map(next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
        }
        return response;
    }
}
