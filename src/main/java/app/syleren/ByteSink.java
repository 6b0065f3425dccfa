package app.syleren;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
    /**
     * close here declares no IOException, unlike Closeable, while flush may throw.
     */
    @Override
    void close();

    Timeout timeout();

    @Override
    void flush() throws IOException;

    void write(Buffer source, long byteCount);
}
