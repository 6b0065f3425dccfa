/*
 * Holds the state needed to resume a suspended ContinuationOwner call.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationBase {

    public final ContinuationOwner retrieimplement;

    public ContinuationOwner prevContinuRetrObj;

    public Object result;

    public int resultLabel;

    public ContinuationState(ContinuationOwner superResume, Continuation completion) {
        super(completion);
        retrieimplement = superResume;
    }

    @Override
    public final Object invokeSuspend(Object methodResult) {
        // Stores the resumed value and sets the sign bit of resultLabel, keeping its low bits. It
        // then re-enters ContinuationOwner.resume with the owner and this state.
        result = methodResult;
        resultLabel |= Integer.MIN_VALUE;
        return ContinuationOwner.resume(
                retrieimplement, this);
    }
}
