package app.syleren;

import android.widget.LinearLayout;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Puts the header on an order's card: the order's label over the name of the bank its connection
 * belongs to (looked up by bank code; a bank outside the app's list gives no name). Run blocking
 * while the card is bound, so the header comes before the order's entries.
 */
public final class TanEntryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TanListAdapter adapter;
    public final String bankCode;
    public final TanEntryViewHolder holder;
    public final String orderLabel;

    public TanEntryLoader(TanListAdapter adapter, String bankCode, TanEntryViewHolder holder, String orderLabel, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.bankCode = bankCode;
        this.holder = holder;
        this.orderLabel = orderLabel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TanEntryLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TanEntryLoader(this.adapter, this.bankCode, this.holder, this.orderLabel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.adapter.bankUseCases.findBank(this.bankCode, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Bank bank = (Bank) result;
        TanEntryViewHolder.addHeaderItem(this.holder, (LinearLayout) this.holder.binding.second, this.orderLabel, bank != null ? bank.name : null);
        return Unit.INSTANCE;
    }
}
