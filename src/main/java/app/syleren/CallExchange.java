/*
 * Ties one call to the stream codec that carries it, the connection that codec reports and a route
 * finder, and sends the I/O failures it sees through trackFailure. Reading headers and opening the
 * body wrap codec calls; on an IOException they record the failure and rethrow it unchanged.
 * trackFailure updates the connection's counters while holding the connection's monitor, so
 * exchanges sharing one connection see consistent values. callDone is the final hand-off: it
 * records any error, then lets the call settle the outcome through exchangeMessageDone.
 */
package app.syleren;

import java.io.IOException;

public final class CallExchange {

    public final CallHandle call;

    /**
     * Set by trackFailure and never cleared here, so one failure marks the whole exchange.
     */
    public boolean failed;

    public final RouteFinder finder;

    /**
     * Captured once from the codec at construction; trackFailure asks the codec again instead of
     * reading this field.
     */
    public final Connection2 connection;

    public final DispatcherKey eventListener;

    public final StreamCodec codec;

    public boolean bodyDone;

    public CallExchange(CallHandle call, DispatcherKey eventListener, RouteFinder finder, StreamCodec codec) {
        Checks.checkParamNotNull(eventListener, stringtable.StringLookup.get(444));
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
        this.connection = codec.getConnection();
    }


    /**
     * The error is recorded before the call is notified, so the connection counters already
     * reflect it when exchangeMessageDone runs; note that responseDone is passed before
     * requestDone.
     */
    public final IOException callDone(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        DispatcherKey listener = eventListener;
        CallHandle call = this.call;
        // For each finished side, both branches only require a non-null listener and call; the
        // flags themselves are forwarded to the call below.
        if (responseDone) {
            if (e != null) {
                listener.getClass();
                Checks.checkParamNotNull(call, "call");
            } else {
                listener.getClass();
                Checks.checkParamNotNull(call, "call");
            }
        }
        if (requestDone) {
            if (e != null) {
                listener.getClass();
                Checks.checkParamNotNull(call, "call");
            } else {
                listener.getClass();
                Checks.checkParamNotNull(call, "call");
            }
        }
        return call.exchangeMessageDone(
                this, responseDone, requestDone, e);
    }

    public final KeyedValue openResponseBody(ChainResponse response) throws IOException {
        StreamCodec codec = this.codec;
        try {
            String header = ChainResponse.header(response, "Content-Type");
            long reportedLength = codec.contentLength(response);
            // The body source is wrapped so reads go through this exchange, carrying the length
            // the codec reported for the response.
            return new KeyedValue(header, reportedLength, new BufferedBodySource(new ResponseBodySource(this, codec.openBodySource(response), reportedLength)));
        } catch (IOException e) {
            eventListener.getClass();
            Checks.checkParamNotNull(call, "call");
            trackFailure(e);
            throw e;
        }
    }


    public final ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            ResponseBuilder responseBuilder = codec.readResponseBuilder(expectContinue);
            // A null builder is returned as is; otherwise it is linked back to this exchange.
            if (responseBuilder != null) {
                responseBuilder.exchange = this;
            }
            return responseBuilder;
        } catch (IOException e) {
            eventListener.getClass();
            Checks.checkParamNotNull(call, "call");
            trackFailure(e);
            throw e;
        }
    }

    public final void trackFailure(IOException e) {
        failed = true;
        finder.onFailure(e);
        Connection2 realConnection = codec.getConnection();
        CallHandle call = this.call;
        synchronized (realConnection) {
            Checks.checkParamNotNull(call, "call");
            boolean isStreamReset = e instanceof WrappedIOException;
            if (isStreamReset) {
                // A refused stream is tolerated once per connection: the first refusal takes
                // refusedStreamCount from 0 to 1 and changes nothing else, the second (1 to 2)
                // stops new exchanges and counts a route failure.
                if (((WrappedIOException) e).reason == okhttp3.internal.http2.ErrorCode.REFUSED_STREAM) {
                    int refusedCount = realConnection.refusedStreamCount + 1;
                    realConnection.refusedStreamCount = refusedCount;
                    if (refusedCount > 1) {
                        realConnection.noNewExchanges = true;
                        realConnection.routeFailureCount++;
                    }
                } else if (((WrappedIOException) e).reason != okhttp3.internal.http2.ErrorCode.CANCEL || !call.canceled) {
                    realConnection.noNewExchanges = true;
                    realConnection.routeFailureCount++;
                }
            } else if (realConnection.route == null || (e instanceof RouteFailureException)) {
                realConnection.noNewExchanges = true;
                if (realConnection.successCount == 0) {
                    Connection2.recordFailure(call.route, realConnection.routes, e);
                    realConnection.routeFailureCount++;
                }
            }
        }
    }
}
