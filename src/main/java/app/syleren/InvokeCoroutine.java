/*
 * Coroutine body that feeds a ChannelFlowOperator's source into a ProducerScope. A source of kind
 * 0 is invoked as a suspend function of the scope. Any other kind is a Flow, collected with a
 * SendingCollector that sends each value to the scope's channel. combine uses create to make a
 * fresh instance bound to the scope and starts it with Unit.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Runs a ChannelFlowOperator inside a channel scope; label 0 starts the delegate and label 1
 * resumes after it suspends.
 */
public final class InvokeCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final ChannelFlowOperator action;
    /**
     * The ProducerScope set by create, read only when label 0 runs.
     */
    public Object receiver;
    public int label;

    public InvokeCoroutine(ChannelFlowOperator flowSource, Continuation continuation) {
        super(2, continuation);
        this.action = flowSource;
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        return ((InvokeCoroutine)this.create(((kotlinx.coroutines.channels.ProducerScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        InvokeCoroutine invokeCoroutine = new InvokeCoroutine(this.action, continuation);
        invokeCoroutine.receiver = scope;
        return invokeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        Unit unit;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0: {
                ResultUtil.throwIfFailure(result);
                kotlinx.coroutines.channels.ProducerScope scope = (kotlinx.coroutines.channels.ProducerScope)this.receiver;
                // The label advances before the delegate is called. If the delegate suspends, the
                // resumed call lands in case 1, which only checks the result for failure.
                this.label = 1;
                unit = Unit.INSTANCE;
                int kind = this.action.kind;
                Object delegate = this.action.source;
                switch(kind) {
                    case 0: {
                        outcome = ((CoroutineFunction)delegate).invoke(scope, this);
                        // Any return value that is not the suspension marker is replaced by Unit,
                        // so the delegate's own result is dropped.
                        if(outcome != suspended) {
                            outcome = unit;
                        }
                        if(outcome == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    default: {
                        // Each emitted value is sent to the scope's channel, and collection ends
                        // when the flow completes.
                        kotlinx.coroutines.flow.internal.SendingCollector collector = new kotlinx.coroutines.flow.internal.SendingCollector(scope);
                        outcome = ((kotlinx.coroutines.flow.Flow)delegate).collect(collector, this);
                        if(outcome != suspended) {
                            outcome = unit;
                        }
                        if(outcome == suspended) {
                            return suspended;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ResultUtil.throwIfFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                // Any label other than 0 or 1 means the coroutine was resumed in an impossible
                // state.
                throw new IllegalStateException(app.guard.N.a(2295));
            }
        }
    }
}
