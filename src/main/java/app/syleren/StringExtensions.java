/*
 * Two small string helpers, a whitespace trim and a null-tolerant equality check, both written
 * directly in Java.
 */
package app.syleren;

/** String helpers of the order inquiry's mapping (kotlin's trim and equals on strings). */
public final class StringExtensions {

    private StringExtensions() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        Checks.checkNotNullParameter(text, "<this>");
        int start = 0;
        int end = text.length();
        // Scans inward from each end. The end > start guard keeps the second scan from crossing
        // the first, so an all-whitespace string gives an empty sequence. For example, "  ab "
        // gives start 2 and end 4, which is "ab".
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Whether both are null or hold the same characters. */
    public static boolean equalsText(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
