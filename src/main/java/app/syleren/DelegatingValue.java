/*
 * Exposes a MutableStateFlow as a read-only StateFlow: each member forwards to the wrapped flow,
 * so callers get its values and collection but not the mutable type's setters.
 */
package app.syleren;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class DelegatingValue implements StateFlow, ValueProvider {
    public final StateFlow delegate;

    public DelegatingValue(MutableStateFlow source) {
        super();
        // Kept under the StateFlow type, and nothing in this class writes to it.
        this.delegate = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Collection suspends and completes exactly as the delegate's does.
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    /** StateFlow's replay cache: the delegate's (its one current value). */
    @Override
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }
}
