/*
 * Continuation for ChangeInitialPinViewModel.completePinChange: on resumption it records the
 * result, sets a flag and calls completePinChange again with itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class StateMachine extends ContinuationBase {
    public final ChangeInitialPinViewModel source;

    // state kept across the suspension
    public ChangeInitialPinViewModel flow;
    public Object result;
    public int flags;

    public StateMachine(ChangeInitialPinViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.source = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of flags
        // intact.
        this.flags |= Integer.MIN_VALUE;
        return this.source.completePinChange(this);
    }
}
