// Stand-in: okhttp internal role (Http2Connection: its writer and failure path) of FlushTask and FlushTask2 that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.IOException;

public class StreamConnection {
    public final FrameWriter writer;
    /** The failure that closed this connection, or null while it is open. */
    public IOException failure;

    public StreamConnection(FrameWriter writer) {
        this.writer = writer;
    }

    /** Records the failure that ends this connection (okhttp closes all its streams here). */
    public void failConnection(IOException e) {
        this.failure = e;
    }
}
