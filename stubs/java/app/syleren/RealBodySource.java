// Stand-in: okio internal role (BufferedSource over the Buffer2/IoTimeout copies) of InflaterSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.io.Closeable;
import java.io.IOException;

/** A source with its own buffer: InflaterSource feeds the inflater from the buffer's head. */
public interface RealBodySource extends Closeable {
    /** True when the buffer is empty and the source has no more bytes. */
    boolean exhausted();

    /** The buffer that this source reads ahead into. */
    Buffer2 buffer();

    /** Drops byteCount bytes from the front of the buffer. */
    void skip(long byteCount);

    IoTimeout timeout();

    @Override
    void close() throws IOException;
}
