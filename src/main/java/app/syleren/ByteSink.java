/*
 * Closeable, flushable destination that takes byteCount bytes from a Buffer2 and exposes its
 * IoTimeout.
 */
package app.syleren;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    IoTimeout timeout();

    @Override
    void flush() throws IOException;

    void write(Buffer2 source, long byteCount);
}
