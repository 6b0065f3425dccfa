/*
 * Limb helpers on unsigned 32-bit limbs stored least significant first; the adds go to IntLimbs,
 * and the comparison is done here.
 */
package app.syleren;

/** Word-level steps over n 32-bit limbs (Curve160FieldElement's carry folding, EcCurve's range test). */
public final class NatOps {
    private NatOps() {
    }

    /** z += 2^32 + word over n limbs (folds a carry out of the 160-bit modulus back in); returns the carry. */
    public static int addWordTo(int n, int word, int[] z) {
        return IntLimbs.add33To(n, word, z);
    }

    /** z = x + 1 over n limbs; returns the carry. */
    public static int increment(int n, int[] x, int[] z) {
        return IntLimbs.increment(n, x, z);
    }

    /** 1 when x < y over n limbs, else 0. */
    public static int lessThan(int n, int[] x, int[] y) {
        for (int i = n - 1; i >= 0; i--) {
            // Flipping the sign bit maps unsigned order onto signed order: 1 becomes 0x80000001,
            // the lowest, and 0xFFFFFFFF becomes 0x7FFFFFFF, the highest.
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a != b) {
                return a < b ? 1 : 0;
            }
        }
        // Equal numbers give 0.
        return 0;
    }
}
