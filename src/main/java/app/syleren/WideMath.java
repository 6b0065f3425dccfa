/*
 * Adds nothing to Arithmetic, and the private constructor means no instance of it is ever created.
 */
package app.syleren;

/** P521Field's name for the multiply-add step of Arithmetic (a * b + c + d on 32-bit limbs held in longs). */
public final class WideMath extends Arithmetic {
    private WideMath() {
    }
}
