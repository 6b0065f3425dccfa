package app.syleren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine that stores the camera enabled setting and then posts a change event.
 */
public final class SetCameraEnabledCoroutine extends hf0 implements cF {

    public final CameraViewModel fragment;

    public final boolean enabled;

    public SetCameraEnabledCoroutine(CameraViewModel fragment, boolean enabled, ws completion) {
        super(2, completion);
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((SetCameraEnabledCoroutine) i((Xs) object, (ws) continuation)).n(Xj0.a);
    }

    @Override
    public final ws i(Object object, ws completion) {
        return new SetCameraEnabledCoroutine(this.fragment, this.enabled, completion);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs in one step and never suspends, so no label is tracked.
        bF0.M(result);
        CameraViewModel fragment = this.fragment;
        BusinessCaseHandler handler = fragment.businessCaseHandler;
        // The setting is saved before the event is posted so that observers read the new value.
        handler.settings.setEnabled(this.enabled);
        Xj0 unit = Xj0.a;
        BaseViewModel.postLiveData(fragment.changedEvent, unit);
        return unit;
    }
}
