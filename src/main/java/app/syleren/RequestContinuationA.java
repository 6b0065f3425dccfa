/*
 * Resume frame for CryptoCoordinator.requestKey: invokeSuspend stores the resumed value in state,
 * sets the top bit of labelBits to mark a resume, and re-enters requestKey with null and zero
 * arguments and this frame.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class RequestContinuationA extends ContinuationBase {
    public int labelBits;
    public Object state;
    public final CryptoCoordinator function;

    public RequestContinuationA(CryptoCoordinator cryptoCoordinator, Continuation continuation) {
        super(continuation);
        this.function = cryptoCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object suspendResume$state) {
        this.state = suspendResume$state;
        this.labelBits |= Integer.MIN_VALUE;
        return this.function.requestKey(null, null, null, 0L, this);
    }
}
