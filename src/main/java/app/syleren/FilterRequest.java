/*
 * A hand-written coroutine body. combine makes a fresh copy bound to the given continuation and
 * starts it. invokeSuspend is a two-state machine around one suspending call to filterBanks. When
 * that call suspends, the marker goes back to the caller, and the frame is later resumed with the
 * banks as its result.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * The bank list filter's request: the banks for the typed text, returned to the caller (BankFilter
 * blocks its filter thread on it) instead of posted to the screen as BankSearchCoroutine does.
 */
public final class FilterRequest extends SuspendLambdaBase implements CoroutineFunction {
    public final BankSelectViewModel owner;
    public final String query;
    /**
     * 0 before the first run and 1 once the filter call has been issued; any other value is
     * rejected.
     */
    public int label;

    public FilterRequest(BankSelectViewModel owner, String query, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((FilterRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterRequest(this.owner, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // State 0 starts the filtering, state 1 resumes with the banks found.
        if (this.label == 0) {
            // A failure passed in at the start is rethrown before any work is done.
            ResultUtil.throwOnFailure(result);
            this.label = 1;
            result = this.owner.bankListUseCases.filterBanks(this.query, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (this.label == 1) {
            // On resume a failed filter call is rethrown here; otherwise the resumed value is the
            // bank list.
            ResultUtil.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
