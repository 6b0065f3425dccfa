/*
 * A coroutine body with no suspension point that copies one value from the reactivation DTO into
 * the credentials view model. combine builds a fresh copy through create, bound to the given
 * continuation, and runs it at once. target and dto carry over unchanged to every copy, so each
 * run posts from the same DTO.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the banking app's reactivation data to the credentials screen (ReactivationSync, when no
 * GiroExpress hand-over came): its user id fills the user id field, as the GiroExpress hand-over's
 * does (GiroExpressCoroutine). The bank code was applied on the bank selection before
 * (ReactivationAction); no password comes with a reactivation, so nothing is submitted.
 */
public final class ReactivationUpdateCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final OnlineBankingCredentialsViewModel target;
    public final SylerenReactivationDto dto;

    public ReactivationUpdateCoroutine(OnlineBankingCredentialsViewModel target, SylerenReactivationDto dto, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.dto = dto;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        ReactivationUpdateCoroutine coroutine = (ReactivationUpdateCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is not awaited and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReactivationUpdateCoroutine(this.target, this.dto, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        String userId = this.dto.userId;
        // A reactivation without a user id posts nothing, and the LiveData keeps its current
        // value.
        if (userId != null) {
            BaseViewModel.postLiveData(this.target.userIdLiveData, userId);
        }
        return Unit.INSTANCE;
    }
}
