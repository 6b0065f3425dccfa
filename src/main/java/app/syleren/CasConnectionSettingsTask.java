/*
 * Always ends the coroutine with an error: invokeSuspend builds an ErrorResult wrapping one
 * ErrorMessage under the USER_BLOCK mode, hands it to the view model's handleResult and returns.
 * combine makes a fresh instance for the given scope and continuation through create and runs it
 * at once. Nothing suspends, so there is no label, and the view model is the only state, shared by
 * every copy.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "deactivate user" sheet's positive button on the CAS connection settings (FragmentActionHandler
 * 1, on the model's ioDispatcher, tracked by its scheduler): the connection server's user block of
 * the connection (StateViewModel.intervalMillis is its id) under the USER_BLOCK feature, after which
 * the user deactivation screen (contact your bank) would follow.
 *
 * Not known here: the request itself. The feature exists (ConnectionMode.USER_BLOCK, FeatureTypeDto
 * USER_BLOCK), but no CAS client, request DTO or ErrorCode of this app sends a user block, and nothing
 * in the tree navigates to the deactivation screen. So this step fails: it hands an error result to
 * the screen's result handling (the error sheet, BaseViewModel.handleResult), and the user stays on
 * the settings with the connection unchanged. Nothing is reported as done that was not done.
 */
public final class CasConnectionSettingsTask extends SuspendLambdaBase implements CoroutineFunction {
    public final StateViewModel viewModel;

    public CasConnectionSettingsTask(StateViewModel viewModel, Continuation continuation) {
        // The arity passed to the base is 2, matching combine's scope and continuation arguments.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // Runs a fresh copy tied to the caller's continuation and returns Unit directly rather
        // than invokeSuspend's value, which is also Unit since this body never suspends.
        CasConnectionSettingsTask task = (CasConnectionSettingsTask) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CasConnectionSettingsTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered as the start value is rethrown here, before any error result is
        // built.
        ResultUtil.throwOnFailure(result);
        ErrorResult failure = new ErrorResult(ListFactory.listOf(new ErrorMessage(ConnectionMode.USER_BLOCK, null, ErrorCode.APP, null,
                "The user block request of the connection server is not available in this app.", null, 34)));
        this.viewModel.handleResult(failure, false);
        return Unit.INSTANCE;
    }
}
