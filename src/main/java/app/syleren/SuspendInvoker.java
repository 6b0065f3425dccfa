/*
 * One-argument suspend lambda that calls updateProgress on its DeviceAuthorizer with the stored
 * integer and returns Unit. invoke builds a new instance for the given continuation and runs it
 * from label 0.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class SuspendInvoker extends SuspendLambdaBase implements Function1 {
    public int label;
    public final DeviceAuthorizer owner;
    public final int argument;

    public SuspendInvoker(DeviceAuthorizer deviceAuthorizer, int value, Continuation continuation) {
        super(1, continuation);
        this.owner = deviceAuthorizer;
        this.argument = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new SuspendInvoker(this.owner, this.argument, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 1 means updateProgress already ran and this is the resume, so only the resume
        // value is checked; any other nonzero label is an illegal state.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringTable.N.a(327));
            }
            ResultUtil.throwOnFailure(obj);
        } else {
            ResultUtil.throwOnFailure(obj);
            this.label = 1;
            if (this.owner.updateProgress(this.argument, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
