/*
 * Decodes in one pass, ORing each digit into its half of the output byte; an empty string gives an
 * empty array.
 */
package app.syleren;

/**
 * Hex text to bytes, for the curves' and fields' constants (moduli, coefficients, orders). Two
 * digits make a byte, high digit first; an odd count reads as if led by a zero.
 */
public final class Hex {
    private Hex() {
    }

    public static byte[] decode(String hex) {
        Checks.checkNotNullParameter(hex, "hex");
        int length = hex.length();
        // For "abc", offset is 1 and the output has 2 bytes: a fills the low half of byte 0, and b
        // and c make byte 1, giving 0x0A 0xBC.
        int offset = length % 2;
        byte[] out = new byte[(length + offset) / 2];
        for (int i = 0; i < length; i++) {
            int digit = Character.digit(hex.charAt(i), 16);
            if (digit < 0) {
                throw new IllegalArgumentException("not a hex digit at " + i + ": " + hex.charAt(i));
            }
            int position = i + offset;
            out[position / 2] |= (byte) (position % 2 == 0 ? digit << 4 : digit);
        }
        return out;
    }
}
