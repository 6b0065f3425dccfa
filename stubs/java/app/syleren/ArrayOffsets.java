/*
 * Stand-in: protobuf-lite internal role (UnsafeUtil.BYTE_ARRAY_BASE_OFFSET) of Utf8Utils, a copy of
 * the library that nothing in the app builds or calls; here so that that class compiles. -1, as the
 * library gives without Unsafe access (PlatformSupport).
 */
package app.syleren;

public final class ArrayOffsets {
    public static final int byteArrayBase = -1;

    private ArrayOffsets() {
    }
}
