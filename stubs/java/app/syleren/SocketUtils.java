/*
 * Stand-in: okhttp internal role (Util: readBomAsCharset, closeQuietly) of ResponseBodyWrapper and
 * ConnectionCanceller that nothing in the app builds or calls; here so that those classes compile.
 */
package app.syleren;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;
import okio.Options;

public final class SocketUtils {
    /** The byte order marks in okhttp's order: UTF-8, UTF-16BE, UTF-16LE, UTF-32BE, UTF-32LE. */
    private static final Options UNICODE_BOMS = Options.of(
            ByteString.decodeHex("efbbbf"),
            ByteString.decodeHex("feff"),
            ByteString.decodeHex("fffe"),
            ByteString.decodeHex("0000ffff"),
            ByteString.decodeHex("ffff0000"));

    private SocketUtils() {
    }

    /** Consumes a byte order mark at the source's start and returns its charset, else the default. */
    public static Charset bomAwareCharset(BodySource source, Charset defaultCharset) {
        switch (source.select(UNICODE_BOMS)) {
            case 0:
                return StandardCharsets.UTF_8;
            case 1:
                return StandardCharsets.UTF_16BE;
            case 2:
                return StandardCharsets.UTF_16LE;
            case 3:
                return Charset.forName("UTF-32BE");
            case 4:
                return Charset.forName("UTF-32LE");
            default:
                return defaultCharset;
        }
    }

    /** Closes without passing on a checked failure; runtime failures still propagate. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
