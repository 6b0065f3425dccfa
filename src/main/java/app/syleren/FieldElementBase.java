/*
 * Adds only a constructor that passes the kind up to FieldElement.
 */
package app.syleren;

/** Base of the binary-field elements (polynomials over GF(2) modulo a reduction polynomial). */
public abstract class FieldElementBase extends FieldElement {
    public FieldElementBase(int kind) {
        super(kind);
    }
}
