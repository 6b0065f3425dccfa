/*
 * Coroutine body that puts the right button label on the success screen's view model. combine
 * builds a fresh copy through create and runs invokeSuspend on it at once. invokeSuspend picks the
 * continue label when the view model's hasNextStep is true and the finish label otherwise. It
 * never suspends, so combine always returns Unit.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class ActivationSuccessContinuation extends SuspendLambdaBase implements CoroutineFunction {
    public final ActivationSuccessViewModel owner;

    public ActivationSuccessContinuation(ActivationSuccessViewModel owner, Continuation continuation) {
        // The 2 passed to the base lambda is its arity, matching the two arguments combine takes.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ActivationSuccessContinuation next = (ActivationSuccessContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivationSuccessContinuation(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        ActivationSuccessViewModel viewModel = owner;
        // hasNextStep is read when the body runs, not when the coroutine is created, so the label
        // follows the flag's value at that moment.
        BaseViewModel.setLiveData(viewModel.buttonLabel, new Integer(viewModel.hasNextStep ? R.string.pt_activation_success_button_continue : R.string.pt_activation_success_button_finish));
        return Unit.INSTANCE;
    }
}
