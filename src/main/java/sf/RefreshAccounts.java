/*
 * Coroutine body that reloads a view model's account screen state. It awaits loadOverview, which
 * may suspend, then reads the accounts synchronously, and when both are null or empty it resets
 * the state and stops. Otherwise it re-posts the current overview pair and posts the last-update
 * text, the pending flag and the card flag.
 */
package sf;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import app.syleren.AccountViewModel;
import app.syleren.BaseViewModel;
import app.syleren.ListPair;

public final class RefreshAccounts extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AccountViewModel owner;

    public RefreshAccounts(AccountViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshAccounts) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshAccounts(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        AccountViewModel viewModel = owner;
        if (state != 0) {
            // label is 1 only after the suspend call, and any value other than 0 or 1 throws.
            if (state != 1) {
                throw new IllegalStateException(app.guard.N.a(307));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            // label is set before the call so that a resumed invokeSuspend goes straight to using
            // o.
            label = 1;
            o = AccountViewModel.loadOverview(viewModel, this);
            if (o == suspended) {
                return suspended;
            }
        }
        List overview = (List) o;
        List accounts = AccountViewModel.loadAccounts(viewModel);
        Collection overviewItems = (Collection) overview;
        // One non-empty list is enough to continue: e.g. an empty overview with one account still
        // posts, and only empty or null in both resets.
        if (overviewItems == null || overviewItems.isEmpty()) {
            Collection accountItems = (Collection) accounts;
            if (accountItems == null || accountItems.isEmpty()) {
                AccountViewModel.resetState(viewModel);
                return Unit.INSTANCE;
            }
        }
        MutableLiveData pending = viewModel.overview;
        ListPair current = (ListPair) pending.getValue();
        if (current != null) {
            // The current pair is posted again unchanged, and only when one is set.
            BaseViewModel.postLiveData(pending, current);
        }
        String lastUpdate = viewModel.formatLastUpdate();
        BaseViewModel.postLiveData(viewModel.lastUpdate, lastUpdate);
        ListPair firstPair = (ListPair) pending.getValue();
        List firstList = firstPair != null ? firstPair.first : null;
        ListPair secondPair = (ListPair) pending.getValue();
        // hasPendingItems takes the pair's first and second lists, each null when no pair is set;
        // the pair is read twice from the live data.
        Boolean hasPending = AccountViewModel.hasPendingItems(firstList, secondPair != null ? secondPair.second : null);
        BaseViewModel.postLiveData(viewModel.pending, hasPending);
        // True when the app start of a connection named black list entries.
        BaseViewModel.postLiveData(viewModel.hasCards, viewModel.getCardSource().hasBlackList());
        return Unit.INSTANCE;
    }
}
