/*
 * Abstract response body that decodes its whole source into a String and closes it, while
 * subclasses supply the length and range streams. Both readString and close treat the runtime
 * object as a KeyedValue and use its source, kind and payload.
 */
package app.syleren;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class ResponseBodyWrapper implements Closeable {
    public abstract long length();

    public abstract InputStream openRange(long start, long end) throws IOException;

    public String readString() {
        BodySource source = ((KeyedValue) this).source;
        String result;
        try {
            KeyedValue wrapper = (KeyedValue) this;
            RegexCache cachedMediaType = null;
            // Kind 0 stores an already parsed media type; any other kind stores a raw content-type
            // string, parsed here and left null when it is null or fails to parse.
            switch (wrapper.kind) {
                case 0:
                    cachedMediaType = (RegexCache) wrapper.payload;
                    break;
                default:
                    String contentType = (String) wrapper.payload;
                    if (contentType != null) {
                        Pattern p = RegexCache.typePattern;
                        try {
                            cachedMediaType = MediaTypes.parse(contentType);
                            break;
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
            }

            // The default charset is kept when there is no media type or it resolves no charset.
            Charset charset = CharsetDefaults.DEFAULT;

            if (cachedMediaType != null) {
                Charset c = cachedMediaType.resolveCharset(charset);
                if (c != null) {
                    charset = c;
                }
            }

            // The chosen charset is passed together with the source to bomAwareCharset, and its
            // result decides how the text is decoded.
            result = source.readString(SocketUtils.bomAwareCharset(source, charset));
        } catch (Throwable re) {
            try {
                throw re;
            } finally {
                CloseUtil.closeFinally(source, re);
            }
        }
        CloseUtil.closeFinally(source, null);
        return result;
    }

    public void close() {
        // Closes the same source that readString reads from.
        SocketUtils.closeQuietly(((KeyedValue) this).source);
    }
}
