/*
 * Forwards getValue to a delegate that is assigned after construction, and throws
 * IllegalStateException if it has not been set yet.
 */
package app.syleren;

public final class DelegatingValueHolder implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public final Object getValue() {
        ValueProvider delegate2 = this.delegate;
        if (delegate2 != null) {
            return delegate2.getValue();
        }
        throw new IllegalStateException();
    }
}
