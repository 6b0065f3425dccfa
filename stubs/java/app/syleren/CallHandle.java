// Stand-in: okhttp internal role (RealCall, the call an exchange belongs to) of CallExchange and
// ConnectionCanceller that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.IOException;

public class CallHandle {
    public volatile boolean canceled;
    public CallExchange exchange;
    public Connection2 connection;
    public DispatcherKey eventListener;
    /** The client whose route database a failed route is recorded in (okhttp's call.client). */
    public Object route;

    /** An exchange's request or response finished; hands the failure (or null) back to the caller. */
    public IOException exchangeMessageDone(CallExchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        // Returns e unchanged and clears no flag; okhttp's RealCall clears requestBodyOpen or
        // responseBodyOpen and releases the connection once the call is done.
        return e;
    }

    /** The client whose settings the exchange finder reads (okhttp's call.client). */
    public Request request;
    /** The finder of this call's connections (okhttp's exchangeFinder). */
    public RouteFinder exchangeFinder;
    /** The exchange that the connect interceptor attached (okhttp's interceptorScopedExchange). */
    public CallExchange interceptorScopedExchange;
    /** False once the call is released: no new exchange may start. */
    public boolean expectMoreExchanges = true;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
}
