/*
 * Coroutine body that, when run, schedules an ActivityTimerTask to fire after 750 ms on a new
 * java.util.Timer, passing it the stored config, lifecycle owner and activity. It then completes
 * at once without suspending. create copies the three captured values into a fresh instance bound
 * to a new continuation, and combine creates one and runs it directly.
 */
package app.syleren;


import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class DelayedActivityTask extends SuspendLambdaBase implements CoroutineFunction {
    public final LifecycleOwner date;
    public final ScanDispatcherConfig models;
    public final Activity presenter;

    public DelayedActivityTask(ScanDispatcherConfig scanDispatcherConfig, LifecycleOwner lifecycleOwner, Activity activity, Continuation continuation) {
        // Arity 2 matches combine's two arguments, a scope and a continuation.
        super(2, continuation);
        this.models = scanDispatcherConfig;
        this.date = lifecycleOwner;
        this.presenter = activity;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        DelayedActivityTask continuationCreate = (DelayedActivityTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuationCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedActivityTask(this.models, this.date, this.presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons actionWithVerb = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any work is done.
        ResultUtil.throwOnFailure(obj);
        ScanDispatcherConfig scanDispatcherConfig = this.models;
        LifecycleOwner lifecycleOwner = this.date;
        Activity activity = this.presenter;
        // Each run starts its own Timer thread, and the task runs there rather than on the calling
        // thread.
        new Timer().schedule(new ActivityTimerTask(scanDispatcherConfig, lifecycleOwner, activity), 750L);
        return Unit.INSTANCE;
    }
}
