/*
 * A ValueHolder that always reports itself read-only and non-empty and serves as its own read-only
 * view.
 */
package app.syleren;

public final class ReadOnlyValue extends ValueHolder implements ValueView {

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ReadOnlyValue asReadOnly() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
