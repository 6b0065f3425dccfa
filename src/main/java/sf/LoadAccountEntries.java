/*
 * Coroutine body that turns the view model's black list map into display entries. For each map
 * entry it looks up the bank by id through api.findBank, which may suspend, and the contract by
 * connection id through bankLookup.loadContract, then adds a BlacklistEntry with fallbacks for
 * missing names. Before each findBank call the loop's locals are copied into the saved fields and
 * label is set to 1, so a resumed invokeSuspend restores them and carries on with the next entry.
 */
package sf;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

import app.syleren.ApprovalResult;
import app.syleren.BankSearchViewModel;
import app.syleren.BaseViewModel;
import app.syleren.BlacklistEntry;
import app.syleren.PasswordSuccess;

/**
 * Builds one BlacklistEntry per black list entry in map order. The whole list is posted to resultTarget
 * only once, after the last entry.
 */
public final class LoadAccountEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copies of the loop locals kept across a suspension in findBank; savedTarget and
     * savedCollection refer to the same list.
     */
    public BankSearchViewModel savedLoader;
    public Collection savedTarget;
    public Iterator savedIterator;
    public Map.Entry savedEntry;
    public Collection savedCollection;
    /**
     * 0 means a fresh start and 1 means resumed after findBank; any other value throws.
     */
    public int label;
    public final BankSearchViewModel loader;

    public LoadAccountEntries(BankSearchViewModel loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAccountEntries) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAccountEntries(loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        BankSearchViewModel owner = loader;
        Collection collection;
        Map.Entry entry;
        Iterator iterator;
        Collection previous;
        BankSearchViewModel current;
        List list;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(app.guard.N.a(1190));
            }
            collection = (Collection) savedCollection;
            entry = savedEntry;
            iterator = savedIterator;
            previous = (Collection) savedTarget;
            current = savedLoader;
            // On resumption o carries findBank's result, or a failure that is rethrown here.
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            LinkedHashMap entries = owner.softFacts.blackListEntries();
            collection = new ArrayList<>(entries.size());
            iterator = entries.entrySet().iterator();
            current = owner;
            // An empty map posts an empty list and ends without any lookup.
            if (!iterator.hasNext()) {
                list = (List) collection;
                BaseViewModel.postLiveData(owner.tracker, list);
                return Unit.INSTANCE;
            }
            entry = (Map.Entry) iterator.next();
            String bankId = (String) ((Pair) entry.getKey()).getFirst();
            savedLoader = current;
            Collection pending = savedTarget = (Collection) collection;
            savedIterator = iterator;
            savedEntry = entry;
            savedCollection = pending;
            // State is saved and label set before the call, since a suspended call returns here
            // only through a later invokeSuspend with label 1.
            label = 1;
            o = current.api.findBank(bankId, this);
            if (o == suspended) {
                return suspended;
            }
            previous = collection;
        }
        // each key holds the bank id and a pair carrying the connection id
        while (true) {
            // A null bank, or a bank with no name, falls back to the bank id from the key.
            Bank bank = (Bank) o;
            String bankName;
            if (bank == null || (bankName = bank.name) == null) {
                bankName = (String) ((Pair) entry.getKey()).getFirst();
            }
            // loadContract takes no continuation, so it runs without suspending, once per entry.
            ApprovalResult result = current.bankLookup.loadContract((String) ((Pair) ((Pair) entry.getKey()).getSecond()).getFirst());
            // Any result other than PasswordSuccess counts as no connection. A missing connection
            // or holder falls back to the connection id.
            if (!(result instanceof PasswordSuccess)) {
                result = null;
            }
            Connection connection;
            String holder;
            if (result == null || (connection = (Connection) result.getValue()) == null || (holder = connection.contractHolder) == null) {
                holder = (String) ((Pair) ((Pair) entry.getKey()).getSecond()).getFirst();
            }
            List value = (List) entry.getValue();
            collection.add(new BlacklistEntry(bankName, holder, value));
            // previous and collection name the same list, so this assignment only keeps both
            // locals aligned for the next pass.
            collection = previous;
            // Trace for two entries: the first findBank suspends and the frame returns; the resume
            // adds entry one, and if the second findBank returns directly the loop adds entry two
            // and posts both.
            if (!iterator.hasNext()) {
                list = (List) collection;
                BaseViewModel.postLiveData(owner.tracker, list);
                return Unit.INSTANCE;
            }
            entry = (Map.Entry) iterator.next();
            String bankId = (String) ((Pair) entry.getKey()).getFirst();
            savedLoader = current;
            Collection pending = savedTarget = (Collection) collection;
            savedIterator = iterator;
            savedEntry = entry;
            savedCollection = pending;
            label = 1;
            o = current.api.findBank(bankId, this);
            if (o == suspended) {
                // Leaving the loop returns COROUTINE_SUSPENDED, and the saved fields let the next
                // invokeSuspend resume at the top of the loop.
                break;
            }
            previous = collection;
        }
        return suspended;
    }
}
