/*
 * Suspending block that looks up the bank for a connection's bank code and, when one is found,
 * adds a header row to a TAN entry container. The row shows the view's headline and the bank's
 * name. create builds a fresh instance holding the same four references, and combine runs that
 * instance from the start. invokeSuspend is a state machine over label that suspends at most once,
 * inside findBank.
 */
package app.syleren;

import android.widget.LinearLayout;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
/**
 * Coroutine calling domain layer for bank data
 */
public final class BankLoaderCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    /**
     * Resume point: 0 before the lookup, 1 once findBank has been called; any other value throws.
     */
    public int label;

    public final TanListAdapter repository;

    public final AccountDto connection;

    public final TanEntryViewHolder layoutHolder;

    public final ProcessedTanDetail bankHolder;

    public BankLoaderCoroutine(TanListAdapter repository, AccountDto connection, TanEntryViewHolder layoutHolder,
                        ProcessedTanDetail bankHolder, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.connection = connection;
        this.layoutHolder = layoutHolder;
        this.bankHolder = bankHolder;
    }

    @Override
    public final Object combine(Object object, Object continuation) {
        return ((BankLoaderCoroutine) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BankLoaderCoroutine(repository, connection, layoutHolder, bankHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        Bank bank;
        Object loaded;
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                BankListUseCases bankUseCases = this.repository.bankUseCases;
                // The connection's second element is cast to Connection, and its blz is the lookup
                // key.
                String bankId = ((Connection) connection.second).blz;
                // Set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                loaded = bankUseCases.findBank(bankId, this);
                // findBank returned the suspension marker, so control goes back to the caller
                // until the result arrives.
                if (loaded == value) {
                    return value;
                }
                break;
            case 1:
                // On resume the result passed in is the found bank, or a failure that is rethrown
                // here.
                ResultUtil.throwOnFailure(result);
                loaded = result;
                break;
            default:
                throw new IllegalStateException(StringLookup.INSTANCE.get(235));
        }
        bank = (Bank) loaded;
        if (bank != null) {
            TanEntryViewHolder layoutHolder = this.layoutHolder;
            LinearLayout container = (LinearLayout) layoutHolder.binding.second;
            Checks.checkNotNullExpressionValue(container, "llTanEntryContainer");
            TanEntryViewHolder.addHeaderItem(layoutHolder, container, bankHolder.visualization.headline, bank.name);
            return Unit.INSTANCE;
        } else {
            // No bank was found, so nothing is added and the coroutine completes with null rather
            // than Unit.
            return null;
        }
    }
}
