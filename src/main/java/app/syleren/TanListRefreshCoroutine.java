/*
 * Refreshes an account view model. It loads the overview and connection lists, refreshes each
 * account's overview and each connection's authorization under a progress indicator, and publishes
 * those results. It then reloads both lists, fetches payment and account groups, and posts the
 * last-update text, the list pair, unacknowledged phishing alerts, and pending and card flags.
 * Last, it posts one follow-up event chosen from the accounts' migration flags and the settings
 * state. vm.loading keeps runs from overlapping and is cleared on every completing return after it
 * is set.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
public final class TanListRefreshCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * The slots hold locals across a suspension, and their meaning depends on the state. For state
     * 2, slot0 is the accounts and slot1 the connections. For state 3, slot0 is the connections,
     * slot1 and slot4 the results list, slot2 the view model and slot3 the account iterator. For
     * state 4, slot0 and slot3 are the results, slot1 the view model and slot2 the connection
     * iterator. For states 7 and 8, slot0 is the reloaded accounts.
     */
    public List slot0;
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public List slot4;
    /**
     * The resume point: 0 on entry, 1 to 8 after the matching suspending call; any other value
     * throws.
     */
    public int label;
    public final AccountViewModel viewModel;

    public TanListRefreshCoroutine(AccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TanListRefreshCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new TanListRefreshCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        Unit unit = Unit.INSTANCE;
        AccountViewModel vm = viewModel;
        List paymentGroups;
        List accounts;
        List accountGroups;
        // The nested labeled blocks map the resume states onto the code. Each case below breaks
        // out of the block that ends right after its suspension point, so execution continues
        // where the suspended call would have returned.
        refreshDone: {
            Object refreshResult;
            accountsRefreshed: {
                List connections;
                paymentsDone: {
                    Object paymentsResult;
                    paymentsLoaded: {
                        Object overviewResult;
                        overviewReloaded: {
                            List results;
                            refreshedAll: {
                                connectionsDone: {
                                    Iterator connectionIterator;
                                    AccountViewModel connectionOwner;
                                    connectionLoop: {
                                        List initialConnections;
                                        accountsDone: {
                                            Iterator accountIterator;
                                            AccountViewModel accountOwner;
                                            accountLoop: {
                                                List initialAccounts;
                                                progressShown: {
                                                    Object loaded;
                                                    switch (state) {
                                                        case 0:
                                                            ResultUtil.throwOnFailure(o);
                                                            label = 1;
                                                            // label is set before each suspending call, so a
                                                            // resume re-enters at the matching case with the
                                                            // call's result in o.
                                                            loaded = AccountViewModel.loadOverview(vm, this);
                                                            if (loaded == suspended) {
                                                                return suspended;
                                                            }
                                                            break;
                                                        case 1:
                                                            ResultUtil.throwOnFailure(o);
                                                            loaded = o;
                                                            break;
                                                        case 2:
                                                            initialConnections = (List) slot1;
                                                            initialAccounts = slot0;
                                                            ResultUtil.throwOnFailure(o);
                                                            break progressShown;
                                                        case 3:
                                                            {
                                                                List target = slot4;
                                                                accountIterator = (Iterator) slot3;
                                                                accountOwner = (AccountViewModel) slot2;
                                                                results = (List) slot1;
                                                                initialConnections = slot0;
                                                                ResultUtil.throwOnFailure(o);
                                                                // The refreshed overview arrives as o and is
                                                                // appended through slot4, the same list as results;
                                                                // the loop then continues with the next account.
                                                                target.add(o);
                                                                break accountLoop;
                                                            }
                                                        case 4:
                                                            {
                                                                List target = (List) slot3;
                                                                connectionIterator = (Iterator) slot2;
                                                                connectionOwner = (AccountViewModel) slot1;
                                                                results = slot0;
                                                                ResultUtil.throwOnFailure(o);
                                                                target.add(o);
                                                                // Breaking out of connectionLoop resumes the
                                                                // connection while loop with the restored iterator.
                                                                break connectionLoop;
                                                            }
                                                        case 5:
                                                            results = slot0;
                                                            ResultUtil.throwOnFailure(o);
                                                            break refreshedAll;
                                                        case 6:
                                                            ResultUtil.throwOnFailure(o);
                                                            overviewResult = o;
                                                            break overviewReloaded;
                                                        case 7:
                                                            connections = (List) slot1;
                                                            accounts = slot0;
                                                            ResultUtil.throwOnFailure(o);
                                                            paymentsResult = o;
                                                            break paymentsLoaded;
                                                        case 8:
                                                            paymentGroups = (List) slot1;
                                                            accounts = slot0;
                                                            ResultUtil.throwOnFailure(o);
                                                            refreshResult = o;
                                                            break accountsRefreshed;
                                                        default:
                                                            throw new IllegalStateException(app.syleren.StringTable.get(1625));
                                                    }
                                                    // The overview result is the account list; the list
                                                    // from loadAccounts is the one iterated as
                                                    // Connection objects below.
                                                    initialAccounts = (List) loaded;
                                                    initialConnections = AccountViewModel.loadAccounts(vm);
                                                    // When both lists are null or empty, the state is
                                                    // reset and the run ends before loading is touched.
                                                    if (initialAccounts == null || initialAccounts.isEmpty()) {
                                                        if (initialConnections == null || initialConnections.isEmpty()) {
                                                            AccountViewModel.resetState(vm);
                                                            return unit;
                                                        }
                                                    }
                                                    // A run that finds loading already set returns at
                                                    // once, so a refresh already in progress is not
                                                    // started a second time.
                                                    if (vm.loading) {
                                                        return unit;
                                                    }
                                                    vm.loading = true;
                                                    vm.firstLoad = false;
                                                    slot0 = initialAccounts;
                                                    slot1 = initialConnections;
                                                    label = 2;
                                                    // Both lists are saved in slot0 and slot1 before
                                                    // progress is shown, because state 2 restores them
                                                    // from there.
                                                    if (vm.showProgress(R.string.pt_tan_list_progress_text, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                results = new ArrayList<>();
                                                // A null account list skips straight to the
                                                // connections, and results still starts empty.
                                                if (initialAccounts == null) {
                                                    break accountsDone;
                                                }
                                                accountIterator = initialAccounts.iterator();
                                                accountOwner = vm;
                                            }
                                            while (accountIterator.hasNext()) {
                                                Account account = (Account) accountIterator.next();
                                                OrderService api = accountOwner.getOrderService();
                                                long id = account.id;
                                                slot0 = initialConnections;
                                                slot1 = results;
                                                slot2 = accountOwner;
                                                slot3 = accountIterator;
                                                // slot1 and slot4 both hold results: state 3
                                                // restores results from slot1 and appends through
                                                // slot4.
                                                slot4 = results;
                                                label = 3;
                                                // refreshOverview is called once per account id, in
                                                // list order, so results holds all account results
                                                // first and then the connection results.
                                                Object loaded = api.refreshOverview(id, this);
                                                if (loaded == suspended) {
                                                    return suspended;
                                                }
                                                results.add(loaded);
                                            }
                                        }
                                        if (initialConnections == null) {
                                            break connectionsDone;
                                        }
                                        connectionIterator = initialConnections.iterator();
                                        connectionOwner = vm;
                                    }
                                    while (connectionIterator.hasNext()) {
                                        Connection connection = (Connection) connectionIterator.next();
                                        DeviceAuthorizationService repository = connectionOwner.getSyncUseCase();
                                        long id = connection.id;
                                        slot0 = results;
                                        slot1 = connectionOwner;
                                        slot2 = connectionIterator;
                                        slot3 = results;
                                        // slot4 is cleared because state 4 does not restore it.
                                        slot4 = null;
                                        label = 4;
                                        // getAuthorization runs once per connection id, and each
                                        // value is appended after all account results.
                                        Object loaded = repository.getAuthorization(id, this);
                                        if (loaded == suspended) {
                                            return suspended;
                                        }
                                        results.add(loaded);
                                    }
                                }
                                // Only results is kept across the progress hide; the other slots
                                // are nulled.
                                slot0 = results;
                                slot1 = null;
                                slot2 = null;
                                slot3 = null;
                                slot4 = null;
                                label = 5;
                                if (vm.hideProgress(this) == suspended) {
                                    return suspended;
                                }
                            }
                            // The collected results are published before the lists are loaded a
                            // second time for the display data below.
                            vm.publishResults(results, false);
                            slot0 = null;
                            label = 6;
                            // The overview is loaded again after the refreshes, and this result
                            // replaces the earlier account list.
                            overviewResult = AccountViewModel.loadOverview(vm, this);
                            if (overviewResult == suspended) {
                                return suspended;
                            }
                        }
                        accounts = (List) overviewResult;
                        connections = AccountViewModel.loadAccounts(vm);
                        // If both lists are empty again, the run ends: the state is reset and
                        // loading is cleared.
                        if (accounts == null || accounts.isEmpty()) {
                            if (connections == null || connections.isEmpty()) {
                                AccountViewModel.resetState(vm);
                                vm.loading = false;
                                return unit;
                            }
                        }
                        // Payment groups are fetched only when accounts exist; otherwise
                        // paymentGroups stays null and state 7 never happens.
                        if (accounts == null || accounts.isEmpty()) {
                            paymentGroups = null;
                            break paymentsDone;
                        }
                        slot0 = accounts;
                        slot1 = connections;
                        label = 7;
                        paymentsResult = AccountViewModel.loadPayments(vm, true, this);
                        if (paymentsResult == suspended) {
                            return suspended;
                        }
                    }
                    paymentGroups = (List) paymentsResult;
                }
                // Account groups are fetched only when connections exist; otherwise accountGroups
                // stays null and state 8 never happens.
                if (connections == null || connections.isEmpty()) {
                    accountGroups = null;
                    break refreshDone;
                }
                slot0 = accounts;
                slot1 = paymentGroups;
                label = 8;
                refreshResult = AccountViewModel.refreshAccounts(vm, true, this);
                if (refreshResult == suspended) {
                    return suspended;
                }
            }
            accountGroups = (List) refreshResult;
        }
        // accountList starts as the shared empty list. A null paymentGroups therefore falls back
        // to that empty list too, and a null accountGroups leaves accountList empty.
        List accountList = EmptyList.INSTANCE;
        List paymentList;
        if (paymentGroups == null) {
            paymentList = accountList;
        } else {
            paymentList = paymentGroups;
        }
        if (accountGroups != null) {
            accountList = accountGroups;
        }
        BaseViewModel.postLiveData(vm.lastUpdate, vm.formatLastUpdate());
        ListPair listPair = new ListPair(paymentList, accountList);
        BaseViewModel.postLiveData(vm.overview, listPair);
        ArrayList filteredGroups = new ArrayList<>(CollectionUtils.sizeOrDefault(accountList, 10));
        // Each group pairs a key in first with PinCase entries in second; the rebuilt group keeps
        // the key with only the filtered entries.
        for (AccountDto group : (Iterable<AccountDto>) accountList) {
            Object key = group.first;
            Iterable entries = (Iterable) group.second;
            ArrayList alerts = new ArrayList<>();
            for (Object entry : entries) {
                PinCase pinCase = (PinCase) entry;
                // A missing phishing warning gives a null category, so such entries are never
                // kept.
                PhishingWarning status = pinCase.phishingWarning;
                // keep only unacknowledged alert entries
                if ((status != null ? status.category : null) == PhishingCategory.ALERT && !pinCase.acknowledged) {
                    alerts.add(entry);
                }
            }
            filteredGroups.add(new AccountDto(key, alerts));
        }
        ArrayList nonEmptyGroups = new ArrayList<>();
        // Groups left with no alerts are dropped, so the alerts live data holds only groups with
        // at least one entry.
        for (Object candidate : filteredGroups) {
            if (!((Collection) ((AccountDto) candidate).second).isEmpty()) {
                nonEmptyGroups.add(candidate);
            }
        }
        BaseViewModel.postLiveData(vm.alerts, nonEmptyGroups);
        Boolean pending = AccountViewModel.hasPendingItems(paymentList, accountList);
        BaseViewModel.postLiveData(vm.pending, pending);
        BaseViewModel.postLiveData(vm.hasCards, vm.getCardSource().hasBlackList());
        // The follow-up events depend on the reloaded account list. When that list is null, no
        // event is posted, lastResult is left as it is, and only loading is cleared.
        if (accounts != null) {
            Iterable accountItems = accounts;
            boolean isCollection = accountItems instanceof Collection;
            MutableLiveData completeEvent = vm.completeEvent;
            ExchangeHandler settings = vm.getSettings();
            mandatoryCheck: {
                // An empty Collection leaves the block at once. Otherwise the loop stops at the
                // first account whose migration flag is MANDATORY, or leaves the block if there is
                // none.
                if (!isCollection || !((Collection) accountItems).isEmpty()) {
                    Iterator iterator = accountItems.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break mandatoryCheck;
                        }
                    } while (((Account) iterator.next()).casMigrationFlag != TanRequirement.MANDATORY);
                    // With a mandatory account and settings enabled, lastResult is computed only
                    // while it is still null, and the complete event is posted. With settings
                    // disabled, the store is saved and the unavailable event is posted instead.
                    if (settings.isEnabled()) {
                        if (vm.lastResult == null) {
                            boolean allowed;
                            allowedCheck: {
                                // A null paymentGroups goes straight to allowed = false.
                                if (paymentGroups != null) {
                                    ArrayList mandatoryGroups = new ArrayList<>();
                                    for (Object candidate : paymentGroups) {
                                        if (((Account) ((AccountDto) candidate).first).casMigrationFlag == TanRequirement.MANDATORY) {
                                            mandatoryGroups.add(candidate);
                                        }
                                    }
                                    if (!mandatoryGroups.isEmpty()) {
                                        // lastResult becomes true only if some mandatory payment
                                        // group holds a request that a trusted consumer app asked
                                        // for (its transaction code). Empty groups are skipped.
                                        groupLoop: for (AccountDto group : (ArrayList<AccountDto>) mandatoryGroups) {
                                            Iterable requests = (Iterable) group.second;
                                            if (requests instanceof Collection && ((Collection) requests).isEmpty()) {
                                                continue;
                                            }
                                            Iterator requestIterator = requests.iterator();
                                            String referenceId;
                                            do {
                                                if (!requestIterator.hasNext()) {
                                                    continue groupLoop;
                                                }
                                                // Each request's challenge transaction code is
                                                // checked in turn; the first one passing
                                                // isTrustedConsumerPackage ends the whole search
                                                // with allowed true.
                                                referenceId = ((ApprovalRequest) requestIterator.next()).challenge.transactionCode;
                                            } while (!vm.getAnalytics().isTrustedConsumerPackage(referenceId));
                                            allowed = true;
                                            break allowedCheck;
                                        }
                                    }
                                }
                                allowed = false;
                            }
                            // lastResult then stays set across runs until a run reaches the hint
                            // check below, which posts the hint for true and clears the value.
                            vm.lastResult = allowed;
                        }
                        BaseViewModel.postLiveData(completeEvent, unit);
                        vm.loading = false;
                        return unit;
                    }
                    settings.store.save();
                    BaseViewModel.postLiveData(vm.unavailableEvent, unit);
                    vm.loading = false;
                    return unit;
                }
            }
            optionalCheck: {
                // This check is reached only when no account is mandatory, and it needs the
                // settings enabled and at least one account flagged OPTIONAL.
                if (settings.isEnabled() && (!isCollection || !((Collection) accountItems).isEmpty())) {
                    Iterator iterator = accountItems.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break optionalCheck;
                        }
                    } while (((Account) iterator.next()).casMigrationFlag != TanRequirement.OPTIONAL);
                    // With no payment groups and no account groups, the optional case counts as
                    // complete; otherwise the optional event is posted.
                    if (paymentGroups == null || paymentGroups.isEmpty()) {
                        if (accountGroups == null || accountGroups.isEmpty()) {
                            BaseViewModel.postLiveData(completeEvent, unit);
                            vm.loading = false;
                            return unit;
                        }
                    }
                    BaseViewModel.postLiveData(vm.optionalEvent, unit);
                    vm.loading = false;
                    return unit;
                }
            }
            // This point is reached with no mandatory account and no matching optional case. A
            // lastResult of true left by an earlier run posts the hint, and lastResult is reset
            // either way.
            if (Checks.areEqual(vm.lastResult, Boolean.TRUE)) {
                BaseViewModel.postLiveData(vm.hintEvent, unit);
            }
            vm.lastResult = null;
        }
        vm.loading = false;
        return unit;
    }
}
