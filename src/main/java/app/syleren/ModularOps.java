/*
 * Runs field operations by passing the modulus limbs, built once when the class loads, to the
 * matching IntLimbs routine; each result is written into the caller's z array. carryOf returns
 * IntLimbs' zero flag, and divideMod returns the modular difference.
 */
package app.syleren;

/** The field arithmetic of FieldElementP192: six 32-bit limbs modulo the element's MODULUS. */
public final class ModularOps {
    public static final int[] MODULUS_LIMBS = IntLimbs.fromBigInteger(6, FieldElementP192.MODULUS);

    private ModularOps() {
    }

    /** 1 when x is zero, else 0. */
    public static int carryOf(int[] x) {
        return IntLimbs.zeroFlag(x);
    }

    public static void multiplyMod(int[] x, int[] y, int[] z) {
        IntLimbs.multiplyMod(MODULUS_LIMBS, x, y, z);
    }

    public static void squareMod(int[] x, int[] z) {
        IntLimbs.squareMod(MODULUS_LIMBS, x, z);
    }

    public static void squareRepeatedly(int n, int[] x, int[] z) {
        IntLimbs.squareNMod(MODULUS_LIMBS, n, x, z);
    }

    /** z = x - y mod the modulus (FieldElementP192.subtract's step). */
    public static void divideMod(int[] x, int[] y, int[] z) {
        IntLimbs.subtractMod(MODULUS_LIMBS, x, y, z);
    }
}
