/*
 * Stand-in: protobuf-lite internal role (UnsafeUtil's capability flags) of Utf8Utils, a copy of the
 * library that nothing in the app builds or calls; here so that that class compiles. No Unsafe
 * access is used here, so both flags are false.
 */
package app.syleren;

public final class PlatformSupport {
    public static final boolean arrayAccess = false;
    public static final boolean bufferAccess = false;

    private PlatformSupport() {
    }
}
