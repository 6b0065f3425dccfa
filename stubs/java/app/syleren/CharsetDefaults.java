/*
 * Stand-in: okhttp internal role (Charsets.UTF_8, a response body's default charset) of
 * ResponseBodyWrapper that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetDefaults {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}
