/*
 * A step selected by kind: invoke maps the previous value to the next one. Only kind 4 is handled,
 * and it reads from the captured Supplier. Any other kind is accepted at construction but throws
 * on the first invoke.
 */
package app.syleren;

/** The next-value function of a GeneratedSequence; kind tells which step it is. */
public final class SequenceStep {

    public final int kind;
    /**
     * For kind 4 this must be a Supplier, or invoke throws ClassCastException.
     */
    public final Object captured;

    public SequenceStep(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public Object invoke(Object previous) {
        switch (kind) {
            case 4:
                // Each value is drawn afresh from the seed supplier (a new random UUID), not derived
                // from the previous one.
                return ((Supplier) captured).get();
            default:
                throw new IllegalStateException("Unknown sequence step " + kind);
        }
    }
}
