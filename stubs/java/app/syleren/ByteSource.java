// Stand-in: okio internal role (okio's Source, over the Buffer2/IoTimeout copies) of AbstractSource, InflaterSource, StreamSource and ResponseReader that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    /** Reads up to byteCount bytes into sink; -1 once exhausted. */
    long read(Buffer2 sink, long byteCount);

    IoTimeout timeout();

    @Override
    void close() throws IOException;
}
