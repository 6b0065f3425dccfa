/*
 * On resume, this frame stores the incoming result, flags its label and calls runStateMachine
 * again. It passes itself as the continuation, with zero and nulls for the other arguments.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

/** The state of a suspended ConnectionStateMachine.runStateMachine: its label and spilled locals. */
public final class ConnectionStateContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Object spill0;
    public CoroutineFunction spill1;
    public Object spill2;
    public ApprovalResult spill3;
    public int spillInt;
    public final ConnectionStateMachine machine;

    public ConnectionStateContinuation(ConnectionStateMachine machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    /** Marks a resume (sign bit of the label) and re-enters the state machine with this state. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so a label
        // of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.machine.runStateMachine(0, null, null, this);
    }
}
