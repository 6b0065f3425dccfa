package app.syleren;

import android.widget.LinearLayout;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Puts the header on a device authorization's card: its headline over the name of the bank of
 * the CAS connection it belongs to (item is the case with its connection). Run blocking while the
 * card is bound, so the header comes before the details.
 */
public final class ProcessedEntryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TanListAdapter adapter;
    public final AccountDto item;
    public final TanEntryViewHolder holder;
    public final ProcessedTanDetail detail;

    public ProcessedEntryLoader(TanListAdapter adapter, AccountDto item, TanEntryViewHolder holder, ProcessedTanDetail detail, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessedEntryLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessedEntryLoader(this.adapter, this.item, this.holder, this.detail, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.adapter.bankUseCases.findBank(((Connection) this.item.second).blz, this);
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
        Visualization visualization = this.detail.visualization;
        TanEntryViewHolder.addHeaderItem(this.holder, (LinearLayout) this.holder.binding.second,
                visualization != null ? visualization.headline : null, bank != null ? bank.name : null);
        return Unit.INSTANCE;
    }
}
