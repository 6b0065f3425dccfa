/*
 * Carries state for ChangeInitialPinViewModel.submitInitialPinWithTan between suspensions and,
 * when resumed, re-enters that method with itself as continuation.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import java.util.List;

import kotlin.coroutines.Continuation;
/**
 * Continuation state for {@link ChangeInitialPinViewModel#submitInitialPinWithTan}.
 */
public final class SubmitInitialPinWithTanContinuation extends ContinuationBase {
    public Object rawResult;
    public int flags;

    public final ChangeInitialPinViewModel outer;

    public ChangeInitialPinViewModel owner;
    public List connections;
    public ConnectionDetails details;
    public ApprovalResult result;

    public SubmitInitialPinWithTanContinuation(ChangeInitialPinViewModel outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rawResult = result;
        // The top bit of flags is set on each resumption before re-entering.
        flags |= 0x80000000;
        // The other arguments are passed as null; only the outer model and this object go in.
        return ChangeInitialPinViewModel.submitInitialPinWithTan(outer, null, null, null, this);
    }
}
