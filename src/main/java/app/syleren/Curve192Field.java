/*
 * Static routines that write into the caller's z; add reduces by hand, and the others delegate to
 * IntLimbs with MODULUS.
 */
package app.syleren;

/**
 * The field arithmetic of Curve192FieldElement: six 32-bit limbs (little-endian) modulo the prime
 * of P-192, 2^192 - 2^64 - 1; the modular steps go through IntLimbs.
 */
public final class Curve192Field {
    /**
     * As signed limbs, -1 is 0xFFFFFFFF and -2 is 0xFFFFFFFE, so limb 2 lacks only its lowest bit,
     * which is 2^64.
     */
    public static final int[] MODULUS = {-1, -1, -2, -1, -1, -1};

    private Curve192Field() {
    }

    public static void add(int[] x, int[] y, int[] z) {
        // Both below the prime, so one subtraction of it at most brings the sum back.
        if (IntLimbs.add(x, y, z) != 0 || IntLimbs.gte(z, MODULUS)) {
            // For example, (p - 1) + 2 = p + 1 is at least p, so subtracting p leaves 1.
            IntLimbs.subtract(z, MODULUS, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        IntLimbs.subtractMod(MODULUS, x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        IntLimbs.multiplyMod(MODULUS, x, y, z);
    }

    public static void square(int[] x, int[] z) {
        IntLimbs.squareMod(MODULUS, x, z);
    }

    public static void invert(int[] x, int[] z) {
        IntLimbs.invertMod(MODULUS, x, z);
    }

    /** -1 (all bits set) when x is zero, else 0. */
    public static int isZero(int[] x) {
        // Negating the 0 or 1 flag gives 0 or -1, a mask for branch-free selection.
        return -IntLimbs.zeroFlag(x);
    }
}
