/*
 * Wraps another FlowCollector and forwards each emitted value to it.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class CoroutineAdapter implements kotlinx.coroutines.flow.FlowCollector {

    public final kotlinx.coroutines.flow.FlowCollector delegate;


    public CoroutineAdapter(kotlinx.coroutines.flow.FlowCollector flowDelegate) {
        this.delegate = flowDelegate;
    }


    @Override
    public final Object emit(Object t, Continuation continuation) {
        Object result = this.delegate.emit(t, continuation);
        // The suspension marker must pass through so the caller suspends; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
