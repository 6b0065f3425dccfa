/*
 * Reads a byte source in one of two ways: fully, into a ByteSourceData that records the byte
 * count, or as a counting stream whose count getBytesRead reads later.
 */
package app.syleren;

import java.io.IOException;
import java.io.InputStream;

import guard.StringLookup;

public final class ResponseReader implements DataSource {
    public final ByteSource source;

    public CountingStream stream;

    public ResponseReader(ByteSource source) {
        this.source = source;
    }

    public static ByteSourceData readResponse(ByteSource source) throws IOException {
        CountingStream input = new CountingStream(source);
        byte[] bytes = StreamUtils.readAllBytes(input);
        return new ByteSourceData(input.bytesRead, bytes);
    }

    /**
     * Reads the count from the stream that openStream created; before openStream is called, stream
     * is null and this throws NullPointerException.
     */
    @Override
    public int getBytesRead() {
        return this.stream.bytesRead;
    }

    @Override
    public SourceData read() throws IOException {
        return readResponse(this.source);
    }

    @Override
    public InputStream openStream() {
        this.stream = new CountingStream(this.source);
        return this.stream;
    }

    /**
     * Same as read, but an IOException is rethrown as an unchecked EncodingException with code 0,
     * carrying the original message and cause.
     */
    @Override
    public SourceData readUnchecked() {
        try {
            return readResponse(source);
        } catch (IOException e) {
            throw new EncodingException(0, new StringBuilder(StringLookup.lookup(1760)).append(e.getMessage()).toString(), e);
        }
    }
}
