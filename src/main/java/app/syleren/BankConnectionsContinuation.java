/*
 * Coroutine body that gathers a session's bank accounts and bank connections and posts both,
 * wrapped in one AccountDto, to the session's mailbox. It first fetches all records and groups the
 * accounts that carry a blz by the Bank that connector.findBank returns. It then loads all
 * connections and pairs each one with its bank's name. The fetch and each findBank call may
 * suspend: label records which call is pending, and the saved* fields carry the locals across it
 * so invokeSuspend can resume inside the right loop. A failed fetch or load leaves the matching
 * half of the result empty.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class BankConnectionsContinuation extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * The current account or connection, saved before a findBank suspension and restored on
     * resume.
     */
    public Object savedItem;
    /**
     * The loop's iterator, saved so that iteration continues after the element that was pending.
     */
    public Iterator savedIterator;
    /**
     * The map being grouped (state 2) or the connection list being built (state 3).
     */
    public Object savedCollection;
    public Object savedOwner;
    /**
     * The other half of the result held across the suspension: the connection list in state 2, the
     * account map in states 1 and 3.
     */
    public Object savedResult;
    /**
     * Resume state: 0 start, 1 after fetchAllRecords, 2 after findBank for an account, 3 after
     * findBank for a connection.
     */
    public int label;
    public final ProcessingSession owner;

    public BankConnectionsContinuation(ProcessingSession owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * Builds a fresh instance and runs it from state 0, with Unit as the first resume value.
     */
    @Override
    public final Object combine(Object scope, Object completion) {
        return ((BankConnectionsContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A new instance per call, so that each run keeps its own label and saved locals while sharing
     * the owning session.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new BankConnectionsContinuation(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int thisLabel = label;
        ProcessingSession session = owner;
        Map bankAccounts;
        List bankConnections;
        // Each state restores the locals saved before its suspension point and continues from there.
        connectionsDone:
        {
            Iterator iterator;
            Collection connAccounts;
            ProcessingSession connSession;
            connectionLoop:
            {
                accountsDone:
                {
                    Iterator accountIterator;
                    Map accountsByBank;
                    ProcessingSession accountSession;
                    accountLoop:
                    {
                        // Dispatch on the resume state; each branch restores its locals and then
                        // falls into the code that follows its suspension point.
                        if (thisLabel != 0) {
                            if (thisLabel != 1) {
                                if (thisLabel != 2) {
                                    if (thisLabel != 3) {
                                        // Any label outside 0 to 3 means the body was resumed in
                                        // an invalid state.
                                        throw new IllegalStateException(StringTable.get(1733));
                                    }
                                    // State 3: findBank for a connection has finished, so the
                                    // connection loop's locals are restored.
                                    Connection connection = (Connection) savedItem;
                                    iterator = savedIterator;
                                    connAccounts = (Collection) savedCollection;
                                    connSession = (ProcessingSession) savedOwner;
                                    bankAccounts = (Map) savedResult;
                                    // If the suspended call ended in failure, its exception is
                                    // thrown here instead of the result being used.
                                    ResultUtil.throwOnFailure(result);
                                    Bank bank = (Bank) result;
                                    AccountDto accountDto;
                                    // A connection whose bank lookup returned null is dropped
                                    // instead of being added without a name.
                                    if (bank != null) {
                                        accountDto = new AccountDto(bank.name, connection);
                                    } else {
                                        accountDto = null;
                                    }
                                    if (accountDto != null) {
                                        connAccounts.add(accountDto);
                                    }
                                    // Leaves the setup block and continues the connection loop
                                    // with the next element.
                                    break connectionLoop;
                                }
                                // State 2: findBank for an account has finished, so the account
                                // grouping loop's locals are restored.
                                Object account = savedItem;
                                accountIterator = savedIterator;
                                accountsByBank = (Map) savedCollection;
                                accountSession = (ProcessingSession) savedOwner;
                                bankConnections = (List) savedResult;
                                ResultUtil.throwOnFailure(result);
                                Bank bank = (Bank) result;
                                // Same grouping as the non-suspended path: a new list is created
                                // the first time a bank appears.
                                Object listForBank = accountsByBank.get(bank);
                                if (listForBank == null) {
                                    listForBank = new ArrayList<>();
                                    accountsByBank.put(bank, listForBank);
                                }
                                ((List) listForBank).add(account);
                                // Leaves the setup block and continues the account loop with the
                                // next element.
                                break accountLoop;
                            }
                            // State 1: fetchAllRecords has finished; the empty defaults saved in
                            // state 0 are restored.
                            bankConnections = (List) savedOwner;
                            bankAccounts = (Map) savedResult;
                            ResultUtil.throwOnFailure(result);
                        } else {
                            ResultUtil.throwOnFailure(result);
                            // Empty defaults are chosen first, so a failed fetch or load still
                            // posts an empty map or list instead of null.
                            Map emptyMap = EmptyMap.INSTANCE;
                            bankConnections = EmptyList.INSTANCE;
                            // Saved before the call because a suspended call resumes in state 1,
                            // which reads them back from these fields.
                            savedResult = emptyMap;
                            savedOwner = bankConnections;
                            label = 1;
                            Object fetchResult = session.orderService.fetchAllRecords(this);
                            if (fetchResult == suspended) {
                                return suspended;
                            }
                            bankAccounts = emptyMap;
                            result = fetchResult;
                        }
                        ApprovalResult accountsResult = (ApprovalResult) result;
                        // Every result, success or not, goes through handleResult before being
                        // inspected.
                        session.handleResult(accountsResult, false);
                        // On anything other than PasswordSuccess, grouping is skipped and
                        // bankAccounts stays the empty map.
                        if (!(accountsResult instanceof PasswordSuccess)) {
                            break accountsDone;
                        }
                        Iterable accounts = (Iterable) ((PasswordSuccess) accountsResult).getValue();
                        ArrayList accountsWithBlz = new ArrayList<>();
                        // Only accounts whose gateway connection has a blz are looked up; the
                        // others are left out of the grouping.
                        for (Object next : accounts) {
                            if (((Account) next).gatewayConnection.blz != null) {
                                accountsWithBlz.add(next);
                            }
                        }
                        // A LinkedHashMap keeps banks in the order they are first found; a null
                        // Bank can become a key here.
                        accountsByBank = new LinkedHashMap<>();
                        accountIterator = accountsWithBlz.iterator();
                        accountSession = session;
                    }
                    while (accountIterator.hasNext()) {
                        Object account = accountIterator.next();
                        BankListUseCases connector = accountSession.connector;
                        String blz = ((Account) account).gatewayConnection.blz;
                        // Cannot fail for the filtered accounts; it asserts the non-null blz that
                        // findBank needs.
                        Checks.checkNotNull(blz);
                        // All loop locals are stored before the call because a suspension returns
                        // out of this method and loses the stack.
                        savedResult = bankConnections;
                        savedOwner = accountSession;
                        savedCollection = accountsByBank;
                        savedIterator = accountIterator;
                        savedItem = account;
                        label = 2;
                        Object bankResult = connector.findBank(blz, this);
                        if (bankResult == suspended) {
                            return suspended;
                        }
                        // The call completed without suspending, so its return value is the Bank
                        // itself.
                        Bank bank = (Bank) bankResult;
                        Object listForBank = accountsByBank.get(bank);
                        if (listForBank == null) {
                            listForBank = new ArrayList<>();
                            accountsByBank.put(bank, listForBank);
                        }
                        ((List) listForBank).add(account);
                    }
                    // Example: accounts A1 and A3 both resolve to bank B, so the map is {B: [A1,
                    // A3]} and becomes one AccountDto(B.name, [A1, A3]); a null-bank group is
                    // skipped.
                    ArrayList bankDtos = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) accountsByBank.entrySet()) {
                        Bank key = (Bank) entry.getKey();
                        AccountDto accountDto;
                        if (key != null) {
                            Object value = entry.getValue();
                            accountDto = new AccountDto(key.name, value);
                        } else {
                            accountDto = null;
                        }
                        if (accountDto != null) {
                            bankDtos.add(accountDto);
                        }
                    }
                    bankAccounts = MapUtils.toMap(bankDtos);
                }
                // loadAllConnections takes no continuation, so this step never suspends and needs
                // no saved state.
                ApprovalResult validationResult = session.validator.loadAllConnections();
                session.handleResult(validationResult, false);
                // On failure, bankConnections keeps the empty list seeded in state 0.
                if (!(validationResult instanceof PasswordSuccess)) {
                    break connectionsDone;
                }
                Iterable connections = (Iterable) ((PasswordSuccess) validationResult).getValue();
                connAccounts = new ArrayList<>();
                iterator = connections.iterator();
                connSession = session;
            }
            while (iterator.hasNext()) {
                Connection conn = (Connection) iterator.next();
                BankListUseCases connector = connSession.connector;
                String blz = conn.blz;
                // The finished account map is saved too, since the final post needs it after a
                // state-3 resume.
                savedResult = bankAccounts;
                savedOwner = connSession;
                savedCollection = connAccounts;
                savedIterator = iterator;
                savedItem = conn;
                label = 3;
                Object bankResult = connector.findBank(blz, this);
                if (bankResult == suspended) {
                    return suspended;
                }
                Bank bank = (Bank) bankResult;
                AccountDto accountDto;
                if (bank != null) {
                    accountDto = new AccountDto(bank.name, conn);
                } else {
                    accountDto = null;
                }
                if (accountDto != null) {
                    connAccounts.add(accountDto);
                }
            }
            // Reached only after every connection has been looked up; the list is complete only
            // now.
            bankConnections = (List) connAccounts;
        }
        // Both halves are posted together once, whichever branches succeeded.
        BaseViewModel.postLiveData(session.mailbox, new AccountDto(bankAccounts, bankConnections));
        return Unit.INSTANCE;
    }
}
