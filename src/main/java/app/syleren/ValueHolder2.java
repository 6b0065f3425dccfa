/*
 * Immutable holder wrapping a single ValueSource delegate set at construction.
 */
package app.syleren;

public final class ValueHolder2 {
    public final ValueSource delegate;
    
    public ValueHolder2(final ValueSource delegate) {
        this.delegate = delegate;
    }
}
