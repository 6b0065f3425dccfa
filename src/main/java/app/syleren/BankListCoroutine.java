/*
 * A two-argument suspend lambda that walks the pending items in order, resolves each item's bank
 * code to a display name through a suspending repository lookup, and posts the collected name/text
 * pairs to the view model's errors LiveData. invokeSuspend is a small state machine: state 0
 * starts the loop, state 1 resumes it after findBank has suspended and later delivered its result
 * in obj. combine builds a fresh instance through create and runs it at once, so each run starts
 * from state 0.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Builds the CAS migration errors list: pairs of bank name and message text (SyleRenMessages.buildResult) from the pending items, looking up each bank in
 * turn. Fields hold the loop state across suspensions.
 */
public final class BankListCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public BankListUseCases bankRepository;
    public SyleRenMessages accountLookup;
    public Collection collected;
    public Iterator iterator;
    public AccountDto current;
    public CasMigrationErrorsViewModel viewModel;
    public androidx.lifecycle.MutableLiveData results;
    /**
     * 0 before the first lookup, 1 while waiting for a findBank result; any other value makes
     * invokeSuspend throw.
     */
    public int state;
    /**
     * The four final fields hold the constructor arguments so that create can copy them into a new
     * instance.
     */
    public final CasMigrationErrorsViewModel source;
    public final PendingItems lookup;
    public final BankListUseCases target;
    public final SyleRenMessages entries;

    public BankListCoroutine(CasMigrationErrorsViewModel viewModel, PendingItems pendingItems,
                             BankListUseCases useCases, SyleRenMessages accountLookup, Continuation continuation) {
        // Arity 2 matches combine, which takes the receiver argument plus the continuation.
        super(2, continuation);
        this.source = viewModel;
        this.lookup = pendingItems;
        this.target = useCases;
        this.entries = accountLookup;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((BankListCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BankListUseCases useCases = this.target;
        SyleRenMessages accountLookup = this.entries;
        // obj is ignored; the new instance shares the captured view model, pending items, use
        // cases and message builder but has its own loop state.
        return new BankListCoroutine(this.source, this.lookup, useCases, accountLookup, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        androidx.lifecycle.MutableLiveData results;
        CasMigrationErrorsViewModel viewModel;
        AccountDto entry;
        Iterator it;
        Collection collection;
        SyleRenMessages accountLookup;
        BankListUseCases bankRepository;
        List list;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(app.syleren.StringTable.lookup(536));
            }
            // Resuming: copy the saved loop state back into locals; obj now holds the Bank that
            // the suspended findBank produced.
            results = this.results;
            viewModel = this.viewModel;
            entry = this.current;
            it = this.iterator;
            collection = this.collected;
            accountLookup = this.accountLookup;
            bankRepository = this.bankRepository;
            ResultUtil.throwOnFailure(obj);
        } else {
            ResultUtil.throwOnFailure(obj);
            viewModel = this.source;
            results = viewModel.errors;
            Iterable items = (Iterable) this.lookup.items;
            collection = new ArrayList<>();
            it = items.iterator();
            bankRepository = this.target;
            accountLookup = this.entries;
            // With no pending items an empty list is posted and no lookup is made.
            if (!it.hasNext()) {
                list = (List) collection;
                BaseViewModel.postLiveData(results, list);
                return Unit.INSTANCE;
            }
            entry = (AccountDto) it.next();
            String bankCode = (String) entry.first;
            // Every local is saved before the call, because a suspension leaves this method and
            // resumption restores them from these fields.
            this.bankRepository = bankRepository;
            this.accountLookup = accountLookup;
            this.collected = collection;
            this.iterator = it;
            this.current = entry;
            this.viewModel = viewModel;
            this.results = results;
            this.state = 1;
            // If findBank returns the suspension marker, the caller gets it too, and invokeSuspend
            // is called again later in state 1.
            obj = bankRepository.findBank(bankCode, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Each pass handles one lookup result; the loop keeps going without leaving the method for
        // as long as findBank answers without suspending.
        do {
            Bank bank = (Bank) obj;
            String name;
            // A missing bank or bank name falls back to a generic label, e.g. code "12345678"
            // gives "Sparkasse (12345678)".
            if (bank == null || (name = bank.name) == null) {
                name = "Sparkasse (" + entry.first + ")";
            }
            // The message is built from a one-element list holding the item's second value.
            SyleRenResult account = accountLookup.buildResult((List) ListFactory.of(entry.second), false);
            String iban;
            AccountDto pair;
            if (account != null && (iban = account.text) != null) {
                pair = new AccountDto(name, iban);
            } else {
                pair = null;
            }
            // Items whose result has no text are dropped, so the posted list can be shorter than
            // the pending items.
            if (pair != null) {
                collection.add(pair);
            }
            // After the last item the whole collected list is posted in one go.
            if (!it.hasNext()) {
                list = (List) collection;
                BaseViewModel.postLiveData(results, list);
                return Unit.INSTANCE;
            }
            entry = (AccountDto) it.next();
            String bankCode = (String) entry.first;
            this.bankRepository = bankRepository;
            this.accountLookup = accountLookup;
            this.collected = collection;
            this.iterator = it;
            this.current = entry;
            this.viewModel = viewModel;
            this.results = results;
            this.state = 1;
            obj = bankRepository.findBank(bankCode, this);
        } while (obj != suspended);
        return suspended;
    }
}
