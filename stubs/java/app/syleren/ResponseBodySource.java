// Stand-in: okhttp internal role (Exchange.ResponseBodySource) of CallExchange that nothing in the
// app builds or calls; here so that that class compiles.
package app.syleren;

import okio.ForwardingSource;
import okio.Source;

/** The response body as read from the codec, with its exchange and the length the response reported. */
public class ResponseBodySource extends ForwardingSource {
    public final CallExchange exchange;
    public final long contentLength;

    public ResponseBodySource(CallExchange exchange, Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
