/*
 * Coroutine body that fills the credentials view model from a GiroExpress record when its state
 * code maps to READY_FOR_ACTIVATION, and may submit at once. It runs straight through without
 * suspending and returns Unit. Any other state leaves the view model untouched.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.GiroExpressDto;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class GiroExpressCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final GiroExpressDto dto;
    public final OnlineBankingCredentialsViewModel targetView;

    public GiroExpressCoroutine(GiroExpressDto giroExpress, OnlineBankingCredentialsViewModel target, Continuation continuation) {
        super(2, continuation);
        this.dto = giroExpress;
        this.targetView = target;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // Builds a fresh copy bound to the given continuation and runs it, returning Unit whatever
        // invokeSuspend returns.
        GiroExpressCoroutine coroutine = (GiroExpressCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GiroExpressCoroutine(this.dto, this.targetView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any record data is read.
        ResultUtil.throwOnFailure(result);
        GiroExpressDto dto = this.dto;
        Integer state = new Integer(dto.state);
        if (GiroExpressStateLookup.fromCode(state) == GiroExpressState.READY_FOR_ACTIVATION) {
            OnlineBankingCredentialsViewModel target = this.targetView;
            // The flag is set even if the user id or password is missing, so it alone does not
            // mean a submit happened.
            target.autoActivate = true;
            String userId = dto.userId;
            if (userId != null) {
                BaseViewModel.postLiveData(target.userIdLiveData, userId);
            }

            String password = dto.password;
            if (password != null) {
                SettableValue secretChars = target.pinLiveData;
                // The LiveData and submit each get their own array, because toCharArray returns a
                // new one on every call.
                char[] chars = password.toCharArray();
                BaseViewModel.postLiveData(secretChars, chars);
            }

            // An empty password is still posted above, but it is not submitted.
            if (userId != null && password != null && password.length() != 0) {
                char[] chars = password.toCharArray();
                target.submit(userId, chars);
            }
        }
        return Unit.INSTANCE;
    }
}
