// Stand-in: okhttp internal role (Http1ExchangeCodec: its connection, source and state) of AbstractSource and ClosableSource that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public class HttpStreamCodec {
    public final Connection2 realConnection;
    public final ByteSource source;
    /** The exchange's state; 5 = reading the response body, 6 = closed (okhttp's STATE_* values). */
    public int state;

    public HttpStreamCodec(Connection2 realConnection, ByteSource source) {
        this.realConnection = realConnection;
        this.source = source;
    }
}
