// Stand-in: library internal role (a stream that reads its own content whole) of StreamSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.io.IOException;
import java.io.InputStream;

public abstract class ContentInputStream extends InputStream {
    /** The rest of this stream's bytes. */
    public byte[] readContent() throws IOException {
        return StreamUtils.readAllBytes(this);
    }
}
