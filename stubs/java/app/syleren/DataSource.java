// Stand-in: library internal role (a source of data read as a counted stream or whole) of ResponseReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    /** Bytes read so far through the stream that openStream gave. */
    int getBytesRead();

    SourceData read() throws IOException;

    InputStream openStream();

    /** read with its IOException rethrown unchecked. */
    SourceData readUnchecked();
}
