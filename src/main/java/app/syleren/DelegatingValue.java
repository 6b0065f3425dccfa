package app.syleren;

import kotlin.coroutines.Continuation;

/**
 * Read-only view of a mutable source: callers can collect and read the value but get no setter
 * through this type.
 */
public final class DelegatingValue implements StateSource, ValueProvider {
    public final StateSource delegate;

    public DelegatingValue(MutableStateSource source) {
        super();
        this.delegate = source;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
