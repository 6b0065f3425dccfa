/*
 * Suspending job that fetches a status for every account id held by ConnectionDetailsViewModel,
 * publishes the results, and then looks up the bank of the first successful account. It runs as a
 * state machine: label 0 starts the loop, label 1 resumes it after orderService.fetchStatus
 * suspended, and label 2 resumes after bankRepository.findBank suspended. Before each suspending
 * call the loop locals are parked in the fields at the end of the class, and they are read back on
 * resume. Fetches run one after another, each waiting for the previous one to finish.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class BankLoadCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * State to resume at: 0 on the first run, 1 inside the fetch loop, 2 after the bank lookup.
     */
    public int label;
    public final ConnectionDetailsViewModel repo;

    public BankLoadCoroutine(ConnectionDetailsViewModel repo, Continuation continuation) {
        // The 2 given to the superclass matches the two arguments that combine receives, the scope
        // and the continuation.
        super(2, continuation);
        this.repo = repo;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        // combine builds a fresh instance for the given continuation and runs it from label 0, so
        // each call starts a new load instead of reusing this object's state.
        return ((BankLoadCoroutine)
                        create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BankLoadCoroutine(this.repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A callee that returns this marker has suspended, and the method must then return the
        // same marker so that its own caller suspends too.
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int savedState = label;
        ConnectionDetailsViewModel coordinator = this.repo;

        switch (savedState) {
            case 0:
                {
                    // A fresh start checks the incoming result before doing any work.
                    ResultUtil.throwOnFailure(object);
                    ArrayList fetchedAccounts = new ArrayList();
                    // An empty id array skips the loop: nothing is fetched, empty lists are
                    // published and posted, and the method returns without a bank lookup.
                    String[] accountIdentifiers = coordinator.accountIds;
                    int totalCount = accountIdentifiers.length;
                    int loopIndex = 0;
                    while (true) {
                        if (loopIndex >= totalCount) {
                            List fetchedAccountList = fetchedAccounts;
                            // Only PasswordSuccess entries become account models; failed fetches
                            // are dropped here.
                            Iterable iterable = fetchedAccountList;
                            Collection<Object> filteredCollection = new ArrayList<>();
                            for (Object accountEntry : iterable) {
                                if (accountEntry instanceof PasswordSuccess) {
                                    filteredCollection.add(accountEntry);
                                }
                            }
                            Collection<Object> successfulAccounts = filteredCollection;
                            // Each kept entry is unwrapped with getValue; the resulting list of
                            // account models is what gets posted to accountsLiveData.
                            Object transformedList =
                                    new ArrayList<Object>(
                                            CollectionUtils.sized((List<?>) successfulAccounts, 10));
                            for (Object rawAccountEntry : successfulAccounts) {
                                PasswordSuccess typedAccountEntry =
                                        (PasswordSuccess) rawAccountEntry;
                                Object accountModel = typedAccountEntry.getValue();
                                ((List) transformedList).add(accountModel);
                            }
                            // publishResources receives the raw results, failures included, while
                            // the live data receives only the unwrapped successes.
                            coordinator.publishResources(fetchedAccountList, false);
                            BaseViewModel.postLiveData(
                                    coordinator.accountsLiveData, (List) transformedList);
                            List accountList = (List) transformedList;
                            if (accountList.isEmpty()) {
                                return Unit.INSTANCE;
                            }
                            // The bank comes from the first successful account; without one the
                            // bank is left unset.
                            Account firstAccount = (Account) ListUtils.first(accountList);
                            // The first account's gatewayConnection.blz is the lookup key; a null
                            // key ends the job without posting a bank.
                            String bankIdentifier = firstAccount.gatewayConnection.blz;
                            if (bankIdentifier == null) {
                                return Unit.INSTANCE;
                            }
                            // Only the view model is kept across the bank lookup. The loop fields
                            // are cleared because the loop is finished, and case 2 reads the view
                            // model back from savedValue.
                            this.savedValue = coordinator;
                            this.names = null;
                            this.owner = null;
                            this.results = null;
                            this.label = 2;
                            object = coordinator.bankRepository.findBank(bankIdentifier, this);
                            if (object == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            break;
                        }
                        String accountIdentifier = accountIdentifiers[loopIndex];
                        OrderService orderService = coordinator.orderService;
                        // Every loop local is parked before the call because this object is the
                        // continuation; if the fetch suspends, case 1 rebuilds the loop from these
                        // fields.
                        this.savedValue = fetchedAccounts;
                        this.names = accountIdentifiers;
                        this.owner = coordinator;
                        this.results = fetchedAccounts;
                        this.index = loopIndex;
                        this.count = totalCount;
                        this.label = 1;
                        Object fetchResult =
                                orderService.fetchStatus(accountIdentifier, this);
                        if (fetchResult == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // A fetch that did not suspend returns its result directly, and the loop
                        // continues in place.
                        fetchedAccounts.add(fetchResult);
                        loopIndex++;
                    }
                    break;
                }
            case 1:
                {
                    // Reaching this case means the fetch for accountIdentifiers[index] suspended,
                    // and its result is the object argument. For example, with ids a, b, c and b
                    // suspending, the fields hold index 1 and count 3; b's result is appended, and
                    // ++loopIndex gives 2, which is less than 3, so c is fetched next.
                    int totalCount = this.count;
                    int loopIndex = this.index;
                    List pendingResults = this.results;
                    ConnectionDetailsViewModel owner = this.owner;
                    String[] accountIdentifiers = this.names;
                    List fetchedAccounts = (List) this.savedValue;
                    ResultUtil.throwOnFailure(object);
                    // pendingResults and fetchedAccounts are the same list, because both fields
                    // were set to it before suspending.
                    pendingResults.add(object);
                    while (++loopIndex < totalCount) {
                        String accountIdentifier = accountIdentifiers[loopIndex];
                        OrderService orderService = owner.orderService;
                        this.savedValue = fetchedAccounts;
                        this.names = accountIdentifiers;
                        this.owner = owner;
                        this.results = fetchedAccounts;
                        this.index = loopIndex;
                        this.count = totalCount;
                        this.label = 1;
                        Object fetchResult =
                                orderService.fetchStatus(accountIdentifier, this);
                        if (fetchResult == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        fetchedAccounts.add(fetchResult);
                    }
                    // After the last fetch completes, case 1 repeats the filtering, publishing and
                    // bank lookup that case 0 performs.
                    Iterable iterable = (Iterable) fetchedAccounts;
                    Collection filteredCollection = new ArrayList();
                    for (Object accountEntry : iterable) {
                        if (accountEntry instanceof PasswordSuccess) {
                            filteredCollection.add(accountEntry);
                        }
                    }
                    Collection successfulAccounts = (Collection) filteredCollection;
                    Object transformedList =
                            new ArrayList(CollectionUtils.sized((List<?>) successfulAccounts, 10));
                    for (Object rawAccountEntry : successfulAccounts) {
                        PasswordSuccess typedAccountEntry = (PasswordSuccess) rawAccountEntry;
                        Object accountModel = typedAccountEntry.getValue();
                        ((List) transformedList).add(accountModel);
                    }
                    coordinator.publishResources(fetchedAccounts, false);
                    BaseViewModel.postLiveData(
                            coordinator.accountsLiveData, (List) transformedList);
                    List accountList = (List) transformedList;
                    if (accountList.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Account firstAccount = (Account) ListUtils.first(accountList);
                    String bankIdentifier = firstAccount.gatewayConnection.blz;
                    if (bankIdentifier == null) {
                        return Unit.INSTANCE;
                    }
                    this.savedValue = coordinator;
                    this.names = null;
                    this.owner = null;
                    this.results = null;
                    this.label = 2;
                    object = coordinator.bankRepository.findBank(bankIdentifier, this);
                    if (object == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                }
            case 2:
                {
                    // The view model is restored from savedValue, where it was parked before
                    // findBank was called.
                    coordinator = (ConnectionDetailsViewModel) this.savedValue;
                    ResultUtil.throwOnFailure(object);
                    break;
                }
            // Any other label is an illegal state and fails.
            default:
                throw new IllegalStateException(StringTable.Decoder.decode(1244));
        }

        // Case 2 and both findBank calls that did not suspend meet here, with object holding the
        // lookup result; a null bank is not posted.
        Bank bankResult = (Bank) object;
        if (bankResult != null) {
            BaseViewModel.postLiveData(coordinator.bankLiveData, bankResult);
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspension slots: index and count hold the loop position, names holds the id array, owner
     * holds the view model, and results and savedValue hold the fetched list. During the bank
     * lookup, savedValue holds the view model instead.
     */
    public int index;
    public int count;
    public Object savedValue;
    public String[] names;
    public ConnectionDetailsViewModel owner;
    public List results;
}
