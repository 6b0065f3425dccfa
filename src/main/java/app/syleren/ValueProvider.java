package app.syleren;

/**
 * Supplies the ValueSource that callers read from.
 */
public interface ValueProvider {
    public abstract ValueSource getSource();
}
