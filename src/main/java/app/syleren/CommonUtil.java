/*
 * One static copy helper over System.arraycopy; no instance can be made.
 */
package app.syleren;

/** Copying a field element's limbs into a curve's table of points. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** Copies all of src into dst from index off (dst must have room for src.length words there). */
    public static void copyInts(int off, int[] src, int[] dst) {
        // Throws IndexOutOfBoundsException when dst has fewer than off + src.length ints.
        System.arraycopy(src, 0, dst, off, src.length);
    }
}
