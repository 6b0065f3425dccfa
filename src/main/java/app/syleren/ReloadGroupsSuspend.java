/*
 * A coroutine body shared by two group screens. Each public constructor picks the save LiveData of
 * its view model, and the private one keeps only that LiveData. That lets create copy the body for
 * a new run without holding either view model. combine stores the incoming value in item on the
 * copy and runs it; the run only posts Unit to the LiveData.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What a group change or creation does once its device authorization went through (the onSuccess
 * step of ConnectionStateMachine.runStateMachine): posts the save result, on which the screen
 * leaves for the group list, which loads the groups again.
 */
public final class ReloadGroupsSuspend extends SuspendLambdaBase implements CoroutineFunction {
    public Object item;
    public final MutableLiveData saveEvent;

    public ReloadGroupsSuspend(DeviceGroupPresenter viewModel, Continuation continuation) {
        this(viewModel.saveResult, continuation);
    }

    public ReloadGroupsSuspend(CasGroupCreationDevicesViewModel viewModel, Continuation continuation) {
        this(viewModel.saveEvent, continuation);
    }

    private ReloadGroupsSuspend(MutableLiveData saveEvent, Continuation continuation) {
        super(2, continuation);
        this.saveEvent = saveEvent;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        return ((ReloadGroupsSuspend) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReloadGroupsSuspend lambda = new ReloadGroupsSuspend(this.saveEvent, continuation);
        lambda.item = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        // Unit carries no data: the screen reacts to the event itself.
        BaseViewModel.postLiveData(this.saveEvent, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
