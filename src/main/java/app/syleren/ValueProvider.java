package app.syleren;

/**
 * Supplies a value (a provider); the implementations say how they get it.
 */
public interface ValueProvider {
    public abstract Object getValue();

    // Some callers ask a provider under this name; it is the same value.
    default Object provide() {
        return getValue();
    }
}
