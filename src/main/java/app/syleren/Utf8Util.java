/*
 * Tests whether a byte is not a UTF-8 continuation byte.
 */
package app.syleren;

public abstract class Utf8Util {
    public static boolean isNotContinuationByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so b > -65 excludes
        // them.
        return b > -65;
    }
}
