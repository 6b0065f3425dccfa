/*
 * A coroutine body for the timeout view model. create copies the block with a new continuation,
 * combine creates a copy and runs it at once, and invokeSuspend reads both stored settings and
 * posts them to the view model's live data. It never suspends, so it finishes within a single
 * invokeSuspend call.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Reads the stored timeout and immediate switch on the IO dispatcher and posts them. */
public final class TimeoutSyncBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final TimeoutViewModel viewModel;

    public TimeoutSyncBlock(TimeoutViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((TimeoutSyncBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeoutSyncBlock(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any setting is read.
        ResultUtil.throwOnFailure(obj);
        TimeoutViewModel vm = this.viewModel;
        // The value from getTanAttempts feeds optionsData, and the flag from getFlag feeds
        // timeoutState.
        BaseViewModel.postLiveData(vm.optionsData, Integer.valueOf(vm.store.getTanAttempts()));
        BaseViewModel.postLiveData(vm.timeoutState, Boolean.valueOf(vm.store.getFlag()));
        return Unit.INSTANCE;
    }
}
