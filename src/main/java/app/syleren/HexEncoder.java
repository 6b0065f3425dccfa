/*
 * Builds two 256-entry lookup tables once, when the class loads. Each entry packs a byte value's
 * two hex digit chars into one int. formatByte reads a table and writes the pair into a caller's
 * char array, and appendString copies literal text into the same array. Both return the next free
 * position, so calls chain along one array, whose size toArraySize checks first.
 */
package app.syleren;

/**
 * The byte-to-hex tables and writers that ClientSessionInfo uses to spell its random token.
 * Each table entry holds the two digit chars of one byte value: high digit in bits 8-15, low in 0-7.
 */
public final class HexEncoder {

    public static final int[] LOWER_DIGITS = table("0123456789abcdef");
    public static final int[] UPPER_DIGITS = table("0123456789ABCDEF");

    private HexEncoder() {
    }

    private static int[] table(String alphabet) {
        int[] digits = new int[256];
        for (int value = 0; value < 256; value++) {
            // Example: value 0xAB (171) gives 171 >> 4 = 10, which picks 'a' for the high byte,
            // and 171 & 15 = 11, which picks 'b' for the low byte.
            digits[value] = (alphabet.charAt(value >> 4) << 8) | alphabet.charAt(value & 15);
        }
        return digits;
    }

    /** Writes the two digits of bytes[index] at position and returns the position after them. */
    public static int formatByte(byte[] bytes, int index, int[] digits, char[] chars, int position) {
        // Masking turns a negative byte such as -1 into index 255 rather than a negative index.
        int pair = digits[bytes[index] & 0xFF];
        chars[position] = (char) (pair >> 8);
        chars[position + 1] = (char) (pair & 0xFF);
        return position + 2;
    }

    /** Copies text into chars at position and returns the position after it. */
    public static int appendString(String text, char[] chars, int position) {
        int length = text.length();
        text.getChars(0, length, chars, position);
        return position + length;
    }

    /** The computed length as an array size; a result beyond an int can't be held in one string. */
    public static int toArraySize(long size) {
        if (size < 0 || size > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("The resulting string length is too big: " + size);
        }
        return (int) size;
    }
}
