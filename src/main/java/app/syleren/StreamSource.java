/*
 * Wraps one of two sources behind ContentSource: kind 0 treats the source as a ByteSource, and any
 * other kind treats it as a ContentInputStream. openStream returns an InputStream for the source,
 * and createResponse reads it into Content. openResponse calls createResponse and turns an
 * IOException into an unchecked ContentReadException.
 */
package app.syleren;

import java.io.IOException;
import java.io.InputStream;

import app.syleren.StringTable;

public final class StreamSource implements ContentSource {

    public final int kind;
    public final Object source;

    public StreamSource(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final InputStream openStream() {
        // Nothing checks the source against kind; a source of the wrong type fails here with
        // ClassCastException.
        final Object source = this.source;
        switch (kind) {
            default: {
                return (ContentInputStream)source;
            }
            case 0: {
                return new ByteSourceInputStream((ByteSource)source);
            }
        }
    }

    @Override
    public final Content openResponse() {
        final int kind = this.kind;
        // The prefix goes in front of the IOException message; if the message is null,
        // StringBuilder appends the text null.
        final String prefix = StringTable.get(1097);
        switch (kind) {
            default: {
                try {
                    return this.createResponse();
                }
                catch (IOException ex) {
                    throw new ContentReadException(0, new StringBuilder(prefix).append(ex.getMessage()).toString(), ex);
                }
            }
            case 0: {
                try {
                    return this.createResponse();
                }
                catch (IOException ex) {
                    throw new ContentReadException(0, new StringBuilder(prefix).append(ex.getMessage()).toString(), ex);
                }
            }
        }
    }

    @Override
    public final Content createResponse() throws IOException {
        final Object source = this.source;
        switch (kind) {
            default: {
                // For any kind other than 0, reading is left to the stream's own readContent.
                final ContentInputStream stream = (ContentInputStream)source;
                return new StreamContent(stream.readContent());
            }
            case 0: {
                final ByteSource byteSource = (ByteSource)source;
                // Kind 0 reads every byte into memory before wrapping the bytes, passing null as
                // the second argument.
                return new BufferedContent(StreamUtils.readAllBytes(new ByteSourceInputStream(byteSource)), null);
            }
        }
    }

}
