package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What a group change does once its device authorization went through (the onSuccess step of
 * ConnectionStateMachine.runStateMachine): posts the save result, on which the screen leaves for
 * the group list, which loads the groups again.
 */
public final class ReloadGroupsSuspend extends SuspendLambdaBase implements CoroutineFunction {
    public Object item;
    public final DeviceGroupPresenter viewModel;

    public ReloadGroupsSuspend(DeviceGroupPresenter viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        return ((ReloadGroupsSuspend) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReloadGroupsSuspend lambda = new ReloadGroupsSuspend(this.viewModel, continuation);
        lambda.item = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        BaseViewModel.postLiveData(this.viewModel.saveResult, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
