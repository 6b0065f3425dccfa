/*
 * A Kotlin coroutine state machine that turns every stored connection into an AccountDto that
 * carries its bank name. At label 0 it loads the connections, passes the result to handleResult,
 * and posts an empty list to tracker unless the load is a PasswordSuccess. It then calls findBank
 * with each connection's blz in turn. Before each call it saves its locals into the public fields
 * and sets label to 1, so a suspended call resumes in the label 1 branch with the Bank as the
 * result. When the iterator runs out, the gathered list is posted to tracker.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
// Loads the stored connections and resolves the bank of each one.
public final class BankLookupCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * savedViewModel, destination, iterator and connection hold the loop's locals across a
     * suspension, and only the label 1 branch reads them back.
     */
    public SessionScope savedViewModel;
    public Collection destination;
    public Iterator iterator;
    public Connection connection;
    /**
     * Is 0 before the first run and 1 while a findBank call is pending; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final SessionScope viewModel;

    public BankLookupCoroutine(SessionScope viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Runs a fresh instance with Unit as its first result, so each call to combine starts at
        // label 0 with empty fields.
        return ((BankLookupCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept; only the view model and the completion carry over.
        return new BankLookupCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        SessionScope owner = this.viewModel;
        Iterator it;
        Collection destinationList;
        SessionScope current;
        List foundAccounts;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringTable.get(1543));
            }
            Connection connection = this.connection;
            it = this.iterator;
            destinationList = this.destination;
            current = this.savedViewModel;
            // Rethrows if findBank failed, before the result is cast to Bank.
            ResultUtil.throwOnFailure(result);
            Bank bank = (Bank) result;
            AccountDto account;
            // A null Bank means no bank matched the blz, so that connection is left out of the
            // list rather than added with no name.
            if (bank != null) {
                account = new AccountDto(bank.name, connection);
            } else {
                account = null;
            }
            if (account != null) {
                destinationList.add(account);
            }
        } else {
            ResultUtil.throwOnFailure(result);
            foundAccounts = EmptyList.INSTANCE;
            ApprovalResult loaded = owner.bankLookup.loadAllConnections();
            // Runs before the success check, so failed loads also reach handleResult.
            owner.handleResult(loaded, false);
            if (!(loaded instanceof PasswordSuccess)) {
                BaseViewModel.postLiveData(owner.tracker, foundAccounts);
                return Unit.INSTANCE;
            }
            Iterable connections = (Iterable) ((PasswordSuccess) loaded).getValue();
            destinationList = new ArrayList<>();
            it = connections.iterator();
            current = owner;
        }
        while (it.hasNext()) {
            Connection connection = (Connection) it.next();
            BankListUseCases useCases = current.api;
            String blz = connection.blz;
            // Saved so that a suspended findBank resumes in the label 1 branch with the same list,
            // iterator position and connection.
            this.savedViewModel = current;
            this.destination = destinationList;
            this.iterator = it;
            this.connection = connection;
            this.label = 1;
            Object found = useCases.findBank(blz, this);
            // COROUTINE_SUSPENDED means findBank will call back into this object later, and the
            // loop then continues from the label 1 branch.
            if (found == suspended) {
                return suspended;
            }
            // A direct result is handled exactly like a resumed one, without leaving the loop.
            Bank bank = (Bank) found;
            AccountDto account;
            if (bank != null) {
                account = new AccountDto(bank.name, connection);
            } else {
                account = null;
            }
            if (account != null) {
                destinationList.add(account);
            }
        }
        // Example: with three connections, one of whose blz finds no Bank, two AccountDto entries
        // are posted, in connection order.
        foundAccounts = (List) destinationList;
        BaseViewModel.postLiveData(owner.tracker, foundAccounts);
        return Unit.INSTANCE;
    }
}
