/*
 * Stand-in: protobuf-lite internal role (Internal.UTF_8) of LazyStringList, a copy of the library that
 * nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Internal() {
    }
}
