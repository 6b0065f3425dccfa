/*
 * Coroutine step that asks a ChangeInitialPinViewModel to show progress for a given step. invoke
 * builds a new instance bound to the supplied continuation and starts it; invokeSuspend is a state
 * machine on label, where 0 makes the call and 1 resumes after a suspension.
 */
package app.syleren;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class PageLoader extends SuspendLambdaBase implements ActionCallback {
    public int label;
    public final ChangeInitialPinViewModel viewModel;
    public final int step;

    public PageLoader(ChangeInitialPinViewModel viewModel, int step, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.step = step;
    }

    @Override
    public Object invoke(Object obj) {
        return new PageLoader(viewModel, step, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any label other than 0 or 1 cannot be reached by normal resumption, so it throws.
        if (label != 0) {
            if (label != 1)
                throw new IllegalStateException(StringTable.lookup(1059));
            // On resume obj carries showProgress's outcome; a failure is rethrown, otherwise the
            // value is ignored.
            ResultUtil.throwOnFailure(obj);
        } else {
            ResultUtil.throwOnFailure(obj);
            // label is set before the call so that a resume after suspension takes the label 1
            // branch.
            label = 1;
            if (viewModel.showProgress(step, this) == suspended)
                return suspended;
        }
        return Unit.INSTANCE;
    }
}
