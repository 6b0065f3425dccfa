/*
 * Holds the suspended state of SfcService.saveState. On resume it stores the result, marks the
 * label and calls saveState again with itself. Its fields carry values across the suspension.
 */
package app.syleren;

import java.io.IOException;

import kotlin.coroutines.Continuation;
// Continuation for SfcService.saveState.
public final class SaveStateContinuation extends ContinuationBase {
    public final SfcService host;
    public Object result;
    public String stateKey;
    public String stateValue;
    public SfcService owner;
    public Snapshot snapshot;
    public int labelBits;

    public SaveStateContinuation(SfcService host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object os) throws IOException {
        this.result = os;
        // Setting the sign bit marks this continuation as resumed. The lower label bits stay as
        // they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.saveState(null, null, this);
    }
}
