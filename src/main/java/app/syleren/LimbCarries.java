/*
 * Forwards two carry steps to IntLimbs with unchanged arguments and results. Both work on the
 * first n limbs of the arrays and return the carry out as an int.
 */
package app.syleren;

/** Word-level steps over n 32-bit limbs that SecP224K1FieldElement folds its carries with. */
final class LimbCarries {
    private LimbCarries() {
    }

    /** z += 2^32 + word over n limbs; returns the carry. */
    static int add33To(int n, int word, int[] z) {
        return IntLimbs.add33To(n, word, z);
    }

    /** z = x + 1 over n limbs; returns the carry. */
    static int increment(int n, int[] x, int[] z) {
        return IntLimbs.increment(n, x, z);
    }
}
