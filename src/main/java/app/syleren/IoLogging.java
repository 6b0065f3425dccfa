package app.syleren;

import java.util.logging.Logger;

/**
 * The logger of the byte streams over sockets and files (okio's own, "okio.Okio"); reading it
 * first makes sure the stream helpers are set up.
 */
public final class IoLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private IoLogging() {
    }
}
