package app.syleren;

/**
 * The field arithmetic of SecP224K1FieldElement: seven 32-bit limbs modulo the element's MODULUS
 * (a = its limbs; b multiply, e square, f square n times, g subtract, a(x) the zero flag).
 */
final class SecP224K1Field {
    /** The modulus as seven limbs. */
    static final int[] a = IntLimbs.fromBigInteger(7, SecP224K1FieldElement.MODULUS);

    private SecP224K1Field() {
    }

    /** 1 when x is zero, else 0. */
    static int a(int[] x) {
        return IntLimbs.zeroFlag(x);
    }

    static void b(int[] x, int[] y, int[] z) {
        IntLimbs.multiplyMod(a, x, y, z);
    }

    static void e(int[] x, int[] z) {
        IntLimbs.squareMod(a, x, z);
    }

    static void f(int n, int[] x, int[] z) {
        IntLimbs.squareNMod(a, n, x, z);
    }

    static void g(int[] x, int[] y, int[] z) {
        IntLimbs.subtractMod(a, x, y, z);
    }
}
