/*
 * Resumption object for AccountViewModel.loadOverview: when resumed, it records the result, flags
 * label and calls loadOverview again with itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class LoadOverviewContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public AccountViewModel savedModel;
    public final AccountViewModel owner;

    public LoadOverviewContinuation(AccountViewModel eg, Continuation ws) {
        super(ws);
        this.owner = eg;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.loadOverview(this.owner, this);
    }
}
