// Stand-in: library internal role (a source of content read as a stream or whole) of StreamSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.io.IOException;
import java.io.InputStream;

public interface ContentSource {
    InputStream openStream();

    /** createResponse with its IOException rethrown unchecked. */
    Content openResponse();

    Content createResponse() throws IOException;
}
