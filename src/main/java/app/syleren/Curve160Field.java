/*
 * Static wrappers that pass one fixed modulus to IntLimbs' modular routines and write each result
 * into the caller's z.
 */
package app.syleren;

/** The field arithmetic of Curve160FieldElement: five 32-bit limbs modulo the element's MODULUS. */
public final class Curve160Field {
    /**
     * Built once at class load from the element class's BigInteger modulus, split into five 32-bit
     * limbs.
     */
    public static final int[] PRIME = IntLimbs.fromBigInteger(5, Curve160FieldElement.MODULUS);

    private Curve160Field() {
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        IntLimbs.multiplyMod(PRIME, x, y, z);
    }

    public static void square(int[] x, int[] z) {
        IntLimbs.squareMod(PRIME, x, z);
    }

    public static void squareN(int n, int[] x, int[] z) {
        // Squares x n times in a row, which gives x^(2^n).
        IntLimbs.squareNMod(PRIME, n, x, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        IntLimbs.subtractMod(PRIME, x, y, z);
    }

    /** 1 when x is zero, else 0. */
    public static int zeroFlag(int[] x) {
        return IntLimbs.zeroFlag(x);
    }
}
