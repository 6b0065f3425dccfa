/*
 * Resumes AccountViewModel.refreshAccounts with this object after a suspension, passing false and
 * keeping the resumed value in result.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

/**
 * Wrapper that records the result from a suspending call.
 */
public final class ContinuationWrapper4 extends ContinuationBase {
    public AccountViewModel continuation;

    public final AccountViewModel owner;
    public Object result;
    public int label;

    public ContinuationWrapper4(AccountViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits as they were, then re-enters
        // refreshAccounts with this same object.
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.refreshAccounts(owner, false, this);
    }
}
