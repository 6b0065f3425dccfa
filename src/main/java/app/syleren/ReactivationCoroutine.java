package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;

import stringtable.Strings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ReactivationCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final BankSelectionViewModel owner;

    public int label;

    public ReactivationCoroutine(BankSelectionViewModel bankSelectionViewModel, ws continuation) {
        super(2, continuation);
        this.owner = bankSelectionViewModel;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BankSelectionViewModel bankSelectionViewModel = owner;
        int i = label;
        switch (i) {
            case 0:
                ResultUtil.throwOnFailure(result);
                ReactivationSource source = bankSelectionViewModel.reactivationSource;
                label = 1;
                Object fetchReactivationResponse = source.fetchReactivationResponse(this);
                if (fetchReactivationResponse == suspended) {
                    return suspended;
                }
                result = fetchReactivationResponse;
                break;
            case 1:
                ResultUtil.throwOnFailure(result);
                break;
            case 2:
                ResultUtil.throwOnFailure(result);
                return Xj0.a;
            default:
                throw new IllegalStateException(Strings.get(2544));
        }
        SylerenReactivationDto sylerenReactivationDto = (SylerenReactivationDto) result;
        if (sylerenReactivationDto != null) {
            CoroutineDispatcherBase coroutineDispatcherBase = bankSelectionViewModel.dispatcher;
            ReactivationAction reactivationAction = new ReactivationAction(sylerenReactivationDto, bankSelectionViewModel, null);
            label = 2;
            if (TE0.e0(coroutineDispatcherBase, reactivationAction, this) == suspended) {
                return suspended;
            }
        }
        return Xj0.a;
    }

    @Override
    public final Object combine(Object coroutineScope, Object continuation) {
        return ((ReactivationCoroutine) i((Xs) coroutineScope, (ws) continuation)).n(Xj0.a);
    }

    @Override
    public final ws i(Object obj, ws continuation) {
        return new ReactivationCoroutine(this.owner, continuation);
    }
}
