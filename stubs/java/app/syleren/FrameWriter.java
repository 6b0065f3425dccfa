// Stand-in: okhttp internal role (Http2Writer: window updates and pings) of FlushTask and FlushTask2 that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.IOException;

public interface FrameWriter {
    /** Sends a window update of offset bytes for stream flags (okhttp's windowUpdate). */
    void sendUpdate(int flags, long offset) throws IOException;

    /** Sends a ping frame with the two payload values (okhttp's ping). */
    void writeFrame(int first, int second, boolean ack) throws IOException;
}
