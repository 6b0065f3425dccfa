/*
 * A coroutine body written as a suspend lambda of two parameters, a scope and a continuation.
 * combine makes a fresh instance through create, runs its body once with Unit and returns Unit.
 * The body never suspends, so it finishes within that call. invokeSuspend first rethrows any
 * failure passed in as the result, then hands the bank code, when there is one, to the view model.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the banking app's reactivation data on the bank selection (ReactivationCoroutine): its
 * bank code is chosen as if the user had picked that bank (BankSelectViewModel.select: looked up,
 * made the onboarding's bank, on to the credentials, where ReactivationSync fills in the user id).
 * Without a bank code the screen stays as it is.
 */
public final class ReactivationAction extends SuspendLambdaBase implements CoroutineFunction {
    public final SylerenReactivationDto dto;
    public final BankSelectViewModel viewModel;

    public ReactivationAction(SylerenReactivationDto dto, BankSelectViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the two parameters that combine receives.
        super(2, continuation);
        this.dto = dto;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        ReactivationAction action = (ReactivationAction) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance bound to the given continuation; the scope value is not
        // kept.
        return new ReactivationAction(this.dto, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        String bankCode = this.dto.bankCode;
        if (bankCode != null) {
            this.viewModel.select(bankCode);
        }
        return Unit.INSTANCE;
    }
}
