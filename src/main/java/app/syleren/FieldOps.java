/*
 * Static helpers only; each writes its result into the caller's z array. add does its own
 * reduction, while the other operations pass the prime to IntLimbs' modular routines.
 */
package app.syleren;

/**
 * The field arithmetic of FieldElement256 (EcCurve's field): eight 32-bit limbs (little-endian)
 * modulo the prime 2^256 - 2^32 - 977; the modular steps go through IntLimbs.
 */
public final class FieldOps {
    /** The prime's limbs, low limb first. */
    public static final int[] PRIME_LIMBS = {0xFFFFFC2F, 0xFFFFFFFE, -1, -1, -1, -1, -1, -1};

    private FieldOps() {
    }

    public static void add(int[] x, int[] y, int[] z) {
        // Both below the prime, so one subtraction of it at most brings the sum back.
        if (IntLimbs.add(x, y, z) != 0 || IntLimbs.gte(z, PRIME_LIMBS)) {
            IntLimbs.subtract(z, PRIME_LIMBS, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        IntLimbs.subtractMod(PRIME_LIMBS, x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        IntLimbs.multiplyMod(PRIME_LIMBS, x, y, z);
    }

    public static void square(int[] x, int[] z) {
        IntLimbs.squareMod(PRIME_LIMBS, x, z);
    }

    public static void invert(int[] x, int[] z) {
        IntLimbs.invertMod(PRIME_LIMBS, x, z);
    }

    /** -1 (all bits set) when x is zero, else 0. */
    public static int isZero(int[] x) {
        // Negating the flag turns 1 into all bits set, a mask that can be used without a branch.
        return -IntLimbs.zeroFlag(x);
    }
}
