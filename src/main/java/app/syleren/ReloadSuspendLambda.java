/*
 * Coroutine body that applies a chosen index to a DeviceListState: it stores the index in the
 * shared sync state, posts it boxed to eventSource, then posts Unit to loadingFlow. create copies
 * owner and index into a fresh instance for each run, and invoke runs that instance's body
 * directly and returns Unit.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class ReloadSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final DeviceListState owner;
    public final int index;

    public ReloadSuspendLambda(DeviceListState deviceListState, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = deviceListState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadSuspendLambda reloadSuspendLambda = (ReloadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSuspendLambda(this.owner, this.index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any state changes.
        ResultUtil.throwOnFailure(obj);
        DeviceListState deviceListState = this.owner;
        RequestBuilder2 requestBuilder2 = deviceListState.scope.syncState;
        int i = this.index;
        // The sync state takes the index before either post, so it is already updated when the
        // posted values are handled.
        requestBuilder2.setTanIndexValue(i);
        Integer num = new Integer(i);
        BaseViewModel.postLiveData(deviceListState.eventSource, num);
        BaseViewModel.postLiveData(deviceListState.loadingFlow, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
