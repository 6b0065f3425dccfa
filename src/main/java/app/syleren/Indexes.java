/*
 * Stateless checks that throw unchecked exceptions naming the allowed range. The index checks
 * return their argument, so they can be used inline.
 */
package app.syleren;

import android.os.Looper;

/**
 * Index checks shared by the list views, the camera adapter's main-thread guard, and the slot of
 * an insets type bit in ShapePathBuilder's nine-slot edge array.
 */
public final class Indexes {
    private Indexes() {
    }

    /** Slot of a single insets type bit: 1 -> 0, 2 -> 1, ... 256 -> 8. */
    public static int indexOf(int type) {
        // (type & (type - 1)) is zero only for powers of two. So 6, which has two bits set, is
        // rejected, and so is 512, which is past the last slot.
        if (type <= 0 || type > 256 || (type & (type - 1)) != 0) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // With size 0 the message reads "must be in 0..-1", because no index is valid.
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    /** A cursor may stand anywhere from 0 to size, both included. */
    public static int checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    public static void checkMainThread() {
        // myLooper is null on a thread without a looper, and that case also fails the check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
