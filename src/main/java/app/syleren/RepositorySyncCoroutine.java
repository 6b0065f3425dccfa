/*
 * Coroutine body that sets the view model's doneEvent live data to the captured DialogEntry and
 * finishes with Unit. combine makes a fresh instance with the given continuation and runs its body
 * at once, ignoring the scope. The body has no suspension point, so the call completes before
 * combine returns.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
// Hands the request to the view model's done event.
public final class RepositorySyncCoroutine extends SuspendLambdaBase
        implements CoroutineFunction {
    public final BaseViewModel repository;
    public final DialogEntry request;

    public RepositorySyncCoroutine(BaseViewModel repository, DialogEntry request,
                            Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object combine(Object coroutineScope, Object continuation) {
        RepositorySyncCoroutine obj = (RepositorySyncCoroutine)create(
            (CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit u = Unit.INSTANCE;
        obj.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object itemToSend, Continuation appId) {
        // The new instance keeps both captured values, and only the continuation differs.
        return new RepositorySyncCoroutine(this.repository, this.request, appId);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object sentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(o);
        BaseViewModel.setLiveData(this.repository.doneEvent, this.request);
        return Unit.INSTANCE;
    }
}
