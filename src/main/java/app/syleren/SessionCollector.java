package app.syleren;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body SessionScope starts on the IO dispatcher: the app's connections, which the
 * transfer screen offers for selection, posted to tracker. A failed load posts an empty list, so
 * the screen shows that no connection can be transferred; the error itself has no other use here.
 */
public final class SessionCollector extends SuspendLambdaBase implements CoroutineFunction {
    public final SessionScope owner;

    public SessionCollector(SessionScope sessionScope, Continuation continuation) {
        super(2, continuation);
        this.owner = sessionScope;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SessionCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionCollector(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.throwOnFailure(obj);
        ApprovalResult result = this.owner.bankLookup.loadAllConnections();
        List connections = result instanceof PasswordSuccess && result.getValue() instanceof List
                ? (List) result.getValue()
                : Collections.emptyList();
        BaseViewModel.postLiveData(this.owner.tracker, connections);
        return Unit.INSTANCE;
    }
}
