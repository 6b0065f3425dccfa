package app.syleren;

/**
 * Supplies a value (a provider); the implementations say how they get it.
 */
public interface ValueProvider extends InstanceProvider, InstanceFactory {
    public abstract Object getValue();

    // Some callers ask a provider under this name; it is the same value.
    default Object provide() {
        return getValue();
    }

    // The generated factories ask a provider as get() (javax.inject's name) or create(); a
    // provider that has no own method under that name answers with the same value.
    @Override
    default Object get() {
        return getValue();
    }

    @Override
    default Object create() {
        return getValue();
    }
}
