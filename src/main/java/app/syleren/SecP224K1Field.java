/*
 * Static modular arithmetic on seven-limb int arrays. Each method forwards to IntLimbs together
 * with the modulus P and writes its result into the caller's output array z. P is built once, when
 * the class loads.
 */
package app.syleren;

/**
 * The field arithmetic of SecP224K1FieldElement: seven 32-bit limbs modulo the element's MODULUS.
 */
final class SecP224K1Field {
    /** The modulus as seven limbs. */
    static final int[] P = IntLimbs.fromBigInteger(7, SecP224K1FieldElement.MODULUS);

    private SecP224K1Field() {
    }

    /** 1 when x is zero, else 0. */
    static int isZero(int[] x) {
        return IntLimbs.zeroFlag(x);
    }

    static void multiply(int[] x, int[] y, int[] z) {
        IntLimbs.multiplyMod(P, x, y, z);
    }

    static void square(int[] x, int[] z) {
        IntLimbs.squareMod(P, x, z);
    }

    static void squareN(int n, int[] x, int[] z) {
        IntLimbs.squareNMod(P, n, x, z);
    }

    static void subtract(int[] x, int[] y, int[] z) {
        IntLimbs.subtractMod(P, x, y, z);
    }
}
