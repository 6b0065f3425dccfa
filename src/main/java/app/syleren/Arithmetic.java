/*
 * A single static method; the protected constructor still allows subclasses.
 */
package app.syleren;

/**
 * The multiply-add step of the limb products (Curve25519Field's 26/25-bit limbs, P521Field's 32-bit
 * ones, the latter under the name WideMath): a * b + c + d in one long.
 */
public class Arithmetic {
    protected Arithmetic() {
    }

    /**
     * a * b + c + d. The callers keep the operands small enough that the sum fits in 64 bits (read
     * as unsigned where they take the high word with >>> 32).
     */
    public static long multiplyAdd(long a, long b, long c, long d) {
        // Plain long arithmetic: the result wraps on overflow, with no check.
        return a * b + c + d;
    }
}
