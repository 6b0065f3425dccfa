/*
 * Creates lazy holders and also gathers a few unrelated helpers: limb carry and doubling steps
 * that forward to IntLimbs, and comparison and printing over a slice of an array. The lazy
 * factories check only that the mode is non-null and then always return a LazyValue.
 */
package app.syleren;

import kotlin.LazyThreadSafetyMode;

/**
 * Lazy values: the initializer runs on the first getValue and its value is kept.
 */
public final class LazyKt {

    private LazyKt() {
    }

    /**
     * A lazy value for the given mode. Every mode is served by the locked LazyValue: it computes the
     * value once whatever the threads, which is what SYNCHRONIZED asks and more than PUBLICATION
     * (one kept value) and NONE (a single thread) ask.
     */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Supplier initializer) {
        Checks.checkNotNullParameter(mode, "mode");
        return new LazyValue(initializer);
    }

    public static LazyValue lazyOf(LazyThreadSafetyMode mode, Supplier initializer) {
        // Delegates to lazy, so the mode is checked and then ignored in the same way.
        return lazy(mode, initializer);
    }

    // --- limb steps of FieldElementP192 ---

    /** z += 2^32 + word over n limbs: folds a carry out of the modulus 2^(32n) - 2^32 - word back in. */
    public static int reduceCarry(int n, int word, int[] z) {
        return IntLimbs.add33To(n, word, z);
    }

    /** z = 2x over n limbs; returns the bit shifted out. */
    public static int doubleLimbs(int n, int[] x, int[] z) {
        return IntLimbs.twice(n, x, z);
    }

    // --- kotlin ListBuilder's sub-array steps, for SublistView ---

    /** Whether the size elements of array from offset equal other's elements, in order. */
    public static boolean contentEquals(Object[] array, int offset, int size, java.util.List other) {
        // A size mismatch returns false before any element is read, so the array is never indexed
        // for a list of another length.
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Pairs array[offset + i] with other.get(i) through areEqual; the caller must keep
            // offset + size within the array.
            if (!Checks.areEqual(array[offset + i], other.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** "[a, b, c]" of the size elements of array from offset; the collection itself shows as "(this Collection)". */
    public static String contentToString(Object[] array, int offset, int size, java.util.Collection thisCollection) {
        // The capacity guesses three characters per element plus the brackets; the builder grows
        // if more are needed.
        StringBuilder sb = new StringBuilder(size * 3 + 2);
        sb.append('[');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            // The comparison is by identity, so a collection that contains itself prints a marker
            // instead of recursing without end.
            sb.append(element == thisCollection ? "(this Collection)" : String.valueOf(element));
        }
        sb.append(']');
        return sb.toString();
    }
}
