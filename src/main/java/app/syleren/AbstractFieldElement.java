/*
 * Adds nothing to FieldElement and only passes kind through to its constructor.
 */
package app.syleren;

/** Base of the prime-field elements (integers modulo a prime, held in 32- or 64-bit words). */
public abstract class AbstractFieldElement extends FieldElement {
    public AbstractFieldElement(int kind) {
        super(kind);
    }
}
