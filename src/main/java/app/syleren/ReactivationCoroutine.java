/*
 * Coroutine body that fetches reactivation data for a BankSelectViewModel and, when data arrives,
 * runs a ReactivationAction on the view model's dispatcher. label records the resume point: 0
 * starts the fetch, 1 resumes with the fetched value, 2 resumes after the action. combine and
 * create build a fresh instance for the same owner, so each launch starts at label 0.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;

import stringtable.Strings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
public final class ReactivationCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final BankSelectViewModel owner;

    public int label;

    public ReactivationCoroutine(BankSelectViewModel bankSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = bankSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BankSelectViewModel bankSelectionViewModel = owner;
        int i = label;
        switch (i) {
            case 0:
                ResultUtil.throwOnFailure(result);
                ReactivationSource source = bankSelectionViewModel.reactivationSource;
                // Set before the call so a suspended fetch resumes in case 1 with its value as
                // result.
                label = 1;
                Object fetchReactivationResponse = source.fetchReactivationResponse(this);
                if (fetchReactivationResponse == suspended) {
                    return suspended;
                }
                result = fetchReactivationResponse;
                break;
            case 1:
                // Rethrows a failed fetch; otherwise it falls through with the fetched value still
                // in result.
                ResultUtil.throwOnFailure(result);
                break;
            case 2:
                ResultUtil.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label is an invalid resume state.
                throw new IllegalStateException(Strings.get(2544));
        }
        SylerenReactivationDto sylerenReactivationDto = (SylerenReactivationDto) result;
        // A null response ends the coroutine with Unit and runs no action.
        if (sylerenReactivationDto != null) {
            kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherBase = bankSelectionViewModel.dispatcher;
            ReactivationAction reactivationAction = new ReactivationAction(sylerenReactivationDto, bankSelectionViewModel, null);
            // Set before withContext so resuming after the action goes to case 2 and returns Unit.
            label = 2;
            if (CoroutineUtil.withContext(coroutineDispatcherBase, reactivationAction, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object coroutineScope, Object continuation) {
        // Starts a new instance at label 0, passing Unit as the initial result.
        return ((ReactivationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReactivationCoroutine(this.owner, continuation);
    }
}
