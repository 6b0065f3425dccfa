/*
 * Suspend lambda that closes a target, passing it a stored boolean flag. Any exception thrown by
 * the close is swallowed. combine builds a fresh copy bound to the given continuation and runs it
 * at once.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ClosingCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    public final CloseTarget closeTarget;

    public final boolean flag;

    public ClosingCoroutine(CloseTarget closeTarget, boolean z, Continuation continuation) {
        super(2, continuation);
        this.closeTarget = closeTarget;
        this.flag = z;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ClosingCoroutine coroutine = (ClosingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is discarded and Unit is returned directly, because this body
        // never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the target and flag into a new instance for the caller's continuation. The
        // scope argument is ignored.
        return new ClosingCoroutine(this.closeTarget, this.flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before close is attempted, so a failed resume does not
        // reach close.
        ResultUtil.throwOnFailure(obj);
        try {
            this.closeTarget.close(this.flag);
        } catch (Exception unused) {
            // Failures while closing are ignored.
        }
        return Unit.INSTANCE;
    }
}
