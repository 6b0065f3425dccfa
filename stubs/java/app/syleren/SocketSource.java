package app.syleren;

import java.io.InputStream;

/*
 * Stand-in: okio (InputStreamSource / AsyncTimeout source) internal role of CodecUtils that nothing
 * in the app builds or calls; here so that class compiles.
 */
public final class SocketSource {
    public final InputStream input;
    public final Object timeout;
    public final SocketSource source;

    public SocketSource(InputStream input, Object timeout) {
        this.input = input;
        this.timeout = timeout;
        this.source = null;
    }

    // The socket's timeout wrapped around another source.
    public SocketSource(SocketTimeoutHandler timeout, SocketSource source) {
        this.input = null;
        this.timeout = timeout;
        this.source = source;
    }
}
