/*
 * Pure static helpers with no shared state: a delta-swap step on long and int words, and a rule
 * for sizing hash maps.
 */
package app.syleren;

/**
 * Bit permutations that the binary-field arithmetic spreads and gathers words with, and the
 * capacity of a hash map meant to hold a given number of entries.
 */
public final class NumberSupport {

    private NumberSupport() {
    }

    /** Swaps the bits of x selected by mask with the bits shift places above them. */
    public static long permuteStepLong(int shift, long x, long mask) {
        // t marks the selected bit pairs whose bits differ, and XORing it in at both positions
        // flips exactly those pairs. For example, shift 1, mask 1 and x = 0b10 give t = 1 and the
        // result 0b01.
        long t = (x ^ (x >>> shift)) & mask;
        return t ^ (t << shift) ^ x;
    }

    /** The same step on an int, with the arguments in the order the callers pass them. */
    public static int permuteStepInt(int x, int mask, int shift) {
        int t = (x ^ (x >>> shift)) & mask;
        return t ^ (t << shift) ^ x;
    }

    /** A capacity at which a map holds expectedSize entries without growing (load factor 0.75). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Dividing by 0.75 keeps the entry count under the resize threshold. For example, 12
            // entries give a capacity of 17. Below 3 entries one slot is added, and from 2^30 up
            // the largest int is returned.
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
