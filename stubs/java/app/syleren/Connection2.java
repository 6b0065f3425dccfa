// Stand-in: okhttp internal role (RealConnection: its socket and failure counters) of CallExchange
// and ConnectionCanceller that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.IOException;
import java.net.Socket;

public class Connection2 {
    public Socket socket;
    public int refusedStreamCount;
    public boolean noNewExchanges;

    /** Bars this connection from new exchanges (after an I/O failure). */
    public synchronized void noNewExchanges() {
        this.noNewExchanges = true;
    }
    public int routeFailureCount;
    public int successCount;
    /** The HTTP/2 connection, null for HTTP/1 (okhttp's http2Connection). */
    public Object route;
    /** The route this connection took. */
    public Object routes;

    /** Records a failed route so that later calls avoid it; nothing keeps a route database here. */
    public static void recordFailure(Object client, Object route, IOException failure) {
    }

    /** The codec that exchanges on this connection go through (okhttp makes it per protocol). */
    public StreamCodec codec;

    /** The codec for an exchange of chain's call (okhttp's newCodec). */
    public StreamCodec newCodec(Request client, ChainRequest chain) {
        // okhttp builds a fresh HTTP/1 or HTTP/2 codec per exchange; here every exchange shares
        // the stored one, and none set throws.
        if (codec == null) {
            throw new IllegalStateException("no codec");
        }
        return codec;
    }
}
