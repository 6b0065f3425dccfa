/*
 * Coroutine body that publishes its DialogEntry to the owner's warningEvents through
 * BaseViewModel.setLiveData. combine builds a fresh instance bound to the given continuation and
 * runs it at once with Unit. invokeSuspend first rethrows a failed incoming result, then sets the
 * value and returns Unit without suspending.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class OwnerRequestCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final BaseViewModel owner;
    public final DialogEntry request;

    public OwnerRequestCoroutine(BaseViewModel baseViewModel, DialogEntry dialogEntry, Continuation continuation) {
        // An arity of 2 matches the two arguments combine receives: the scope and the
        // continuation.
        super(2, continuation);

        this.owner = baseViewModel;
        this.request = dialogEntry;
    }

    @Override
    public final Object combine(Object coroutineScope, Object obj) {
        return ((OwnerRequestCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new OwnerRequestCoroutine(this.owner, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);

        BaseViewModel.setLiveData(this.owner.warningEvents, this.request);

        return Unit.INSTANCE;
    }
}
