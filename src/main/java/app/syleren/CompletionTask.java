/*
 * A coroutine body that ends the onboarding session by clearing the view model's session, then
 * returns Unit. combine builds a fresh copy bound to the given continuation and runs it at once.
 * create builds that copy and carries over only the view model. The body never suspends, so a call
 * always finishes in one pass.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job of the activation success screen's continue/finish button (ActivationSuccessCallback 4),
 * run after the onboarding activity is finished: the onboarding is complete, so its session
 * (AccountRepository: the bank, device, addresses, soft-fact answers, and the PIN and OTP, which
 * clear() overwrites) is ended, as OnboardingActivity does before a new onboarding starts. Nothing
 * in the tree shows more work for this step (the model's bank list and config store are unused by
 * its callers), so it does no more.
 */
public final class CompletionTask extends SuspendLambdaBase implements CoroutineFunction {
    public final ActivationSuccessViewModel viewModel;

    public CompletionTask(ActivationSuccessViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // Each invocation runs on a new instance, so the continuation passed in is the one the
        // body completes; the scope argument goes unused, because create ignores its first
        // parameter.
        CompletionTask task = (CompletionTask) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CompletionTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before the session is touched, so a failure
        // leaves the session as it was.
        ResultUtil.throwOnFailure(result);
        this.viewModel.session.clear();
        return Unit.INSTANCE;
    }
}
