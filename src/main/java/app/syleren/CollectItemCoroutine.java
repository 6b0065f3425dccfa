/*
 * A suspend lambda that appends each ApprovalResult it is given to a list shared by every copy.
 * invoke makes a fresh copy through create carrying the item, then runs invokeSuspend at once,
 * which never suspends and returns Unit.
 */
package app.syleren;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
public final class CollectItemCoroutine extends SuspendLambdaBase implements Function2 {
    public Object item;
    public final List items;

    public CollectItemCoroutine(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be an ApprovalResult, or the cast throws ClassCastException.
        CollectItemCoroutine coroutine = (CollectItemCoroutine) create((ApprovalResult) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The new copy keeps the same list, so every collected item lands in one list.
        CollectItemCoroutine coroutine = new CollectItemCoroutine(items, continuation);
        coroutine.item = o;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(o);
        ApprovalResult result = (ApprovalResult) item;
        items.add(result);
        return Unit.INSTANCE;
    }
}
