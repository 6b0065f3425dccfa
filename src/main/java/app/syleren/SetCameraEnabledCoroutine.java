/*
 * Suspending block that writes the given enabled value to the business case handler's settings and
 * then posts Unit to the view model's changedEvent. It never suspends, so invokeSuspend runs
 * straight through once. create copies the two values into a fresh instance, and combine runs that
 * instance.
 */
package app.syleren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
public final class SetCameraEnabledCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    public final CameraViewModel fragment;

    public final boolean enabled;

    public SetCameraEnabledCoroutine(CameraViewModel fragment, boolean enabled, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final Object combine(Object object, Object continuation) {
        return ((SetCameraEnabledCoroutine) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new SetCameraEnabledCoroutine(this.fragment, this.enabled, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from the caller is rethrown before any state changes.
        ResultUtil.throwOnFailure(result);
        CameraViewModel fragment = this.fragment;
        BusinessCaseHandler handler = fragment.businessCaseHandler;
        // The setting is written before the event is posted, so changedEvent observers run after
        // the new value is stored.
        handler.settings.setEnabled(this.enabled);
        Unit unit = Unit.INSTANCE;
        BaseViewModel.postLiveData(fragment.changedEvent, unit);
        return unit;
    }
}
