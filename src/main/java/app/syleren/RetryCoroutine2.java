/*
 * Coroutine step that calls the view model's activation API and then posts a navigation event.
 * Success leads to the login screen, and a failed call or failed resumed result leads to the intro
 * screen. state is the resume label: 0 runs the call, 1 resumes after it, and any other value
 * throws.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class RetryCoroutine2 extends SuspendLambdaBase implements CoroutineFunction {
    public int state;
    public final TanViewModel viewModel;

    public RetryCoroutine2(TanViewModel tanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tanViewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        return ((RetryCoroutine2) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RetryCoroutine2(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        Object unit = Unit.INSTANCE;
        TanViewModel tanViewModel = this.viewModel;
        failed: {
            // On resume at label 1 a failed result is caught and leads to the intro event. At
            // label 0 a failed result propagates uncaught.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(app.syleren.StringTable.get(2816));
                }
                try {
                    ResultUtil.throwOnFailure(result);
                } catch (Exception e) {
                    break failed;
                }
            } else {
                ResultUtil.throwOnFailure(result);
                try {
                    ActivationApi api = tanViewModel.config;
                    // The label is advanced before the call so that a resumption enters the
                    // label-1 branch.
                    this.state = 1;
                    api.execute();
                    if (unit == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    break failed;
                }
            }
            // If posting the login event throws, control falls through to the intro event below.
            try {
                BaseViewModel.postLiveData(tanViewModel.events, new PtActionStartFragmentToLoginFragment(true));
                return unit;
            } catch (Exception e) {
            }
        }
        BaseViewModel.postLiveData(tanViewModel.events, new PtActionStartFragmentToIntroFragment(true));
        return unit;
    }
}
