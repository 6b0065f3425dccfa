/*
 * Throws on the first broken rule, and the bounds are tested before the order: from 5, to 3, size
 * 2 reports the bounds as IndexOutOfBoundsException, not the reversed range.
 */
package app.syleren;

/** Index checks of the array and list views, with the messages the standard library gives. */
public final class RangeChecks {

    private RangeChecks() {
    }

    /** A range [from, to) must lie within 0..size and not run backwards. */
    public static void checkBounds(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** An end index may equal size (exclusive end) but not pass it. */
    public static void checkEndIndex(int end, int size) {
        // Only the upper limit is tested: end 4 with size 4 passes, and end 5 throws.
        if (end > size) {
            throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + size + ").");
        }
    }
}
