/*
 * Continuation state for CredentialsViewModel.loadBank. When resumed, it stores the result it was
 * given and sets the sign bit of label, keeping the lower bits unchanged. It then calls loadBank
 * again, passing itself as the continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public CredentialsViewModel model;
    public final CredentialsViewModel owner;

    public OwnerContinuation(CredentialsViewModel credentialsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = credentialsViewModel;
    }

    @Override // app.syleren.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CredentialsViewModel.loadBank(this.owner, null, this);
    }
}
