package app.syleren;

/**
 * Supplies a value (a provider); the implementations say how they get it.
 */
public interface ValueProvider {
    public abstract Object getValue();
}
