/*
 * Holds two final choices that readers take directly as fields. The constructor refuses a null
 * layout, so readers of bytes never need a null check.
 */
package app.syleren;

/** How bytes are written as hex: digit case and the byte layout (BytesFormatSpec). */
public final class HexFormatSpec {

    /** Lowercase digits, no separators, prefixes or line breaks. */
    public static final HexFormatSpec DEFAULT = new HexFormatSpec(false, BytesFormatSpec.DEFAULT);

    public final boolean upperCase;
    public final BytesFormatSpec bytes;

    public HexFormatSpec(boolean upperCase, BytesFormatSpec bytes) {
        Checks.checkNotNullParameter(bytes, "bytes");
        this.upperCase = upperCase;
        this.bytes = bytes;
    }
}
