/*
 * Continuation for MultikanalGateway.changePin. On resume it stores the result, sets the top bit
 * of label (Integer.MIN_VALUE), and calls changePin again with null arguments and itself as the
 * continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ContinuationBase
{
    public Object result;
    public int label;
    public MultikanalGateway savedGateway;
    public final MultikanalGateway function;
    
    public SuspendCallback(final MultikanalGateway function, final Continuation continuation) {
        super(continuation);
        this.function = function;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.changePin(null, null, null, null, this);
    }
}
