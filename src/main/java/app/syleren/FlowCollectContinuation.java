/*
 * A two-state coroutine that runs a CoroutineFunction collector against a CoroutineScope. combine
 * builds a fresh instance bound to the scope and starts it with Unit. invokeSuspend then calls the
 * collector once and either finishes or passes on the suspension marker. When the coroutine is
 * resumed after suspending, it only checks the result for failure and completes.
 */
package app.syleren;

import kotlin.Unit;

import guard.StringLookup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation extends SuspendLambdaBase implements CoroutineFunction {
    public final CoroutineFunction collector;
    public int label;
    public Object value;

    public FlowCollectContinuation(CoroutineFunction collector, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each call gets its own instance from create, so label and value are never shared between
        // runs of this lambda.
        return ((FlowCollectContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlowCollectContinuation q = new FlowCollectContinuation(this.collector, continuation);
        q.value = value;
        return q;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the collector already ran and suspended, so resuming only rethrows a
        // failed result. Any label other than 0 or 1 is an illegal state.
        if (i != 0) {
            if (i == 1) {
                ResultUtil.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringLookup.get(2902));
        }
        ResultUtil.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        // The label is set before the call so that a resumption after suspension enters the
        // label-1 branch instead of calling the collector again.
        this.label = 1;
        if (this.collector.invoke(scope, this) != suspendMarker) {
            return Unit.INSTANCE;
        }
        // The collector suspended, so COROUTINE_SUSPENDED is returned for the caller to wait on
        // this continuation.
        return suspendMarker;
    }
}
