package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the connections list: the SyleRen accounts grouped under their bank's name, and the CAS
 * connections each with its bank's name; both go to the list as one pair (mailbox). A failed load
 * is shown as the other screens show one; a bank that is not found shows its bank code.
 */
public final class ProcessingAction extends SuspendLambdaBase implements CoroutineFunction {
    public final ProcessingSession session;
    public int label;
    /** Spilled across the bank lookups: what is loaded so far and where the loop stands. */
    public List accounts;
    public List connections;
    public Map groups;
    public List casItems;
    public int index;

    public ProcessingAction(ProcessingSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((ProcessingAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ProcessingAction(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProcessingSession session = this.session;
        // Labels: 0 start, 1 after the accounts are read, 2 after an account's bank, 3 after a CAS
        // connection's bank.
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(result);
                this.label = 1;
                result = session.orderService.fetchAllRecords(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                if (this.label == 1) {
                    ResultUtil.throwOnFailure(result);
                    if (!(result instanceof PasswordSuccess)) {
                        session.handleResult((ApprovalResult) result, false);
                        return Unit.INSTANCE;
                    }
                    ApprovalResult casResult = session.validator.loadAllConnections();
                    if (!(casResult instanceof PasswordSuccess)) {
                        session.handleResult(casResult, false);
                        return Unit.INSTANCE;
                    }
                    this.accounts = new ArrayList((List) ((PasswordSuccess) result).getValue());
                    this.connections = new ArrayList((List) ((PasswordSuccess) casResult).getValue());
                    this.groups = new LinkedHashMap();
                    this.casItems = new ArrayList();
                    this.index = 0;
                }
                break;
            }
            case 2:
            case 3:
                ResultUtil.throwOnFailure(result);
                storeBank((Bank) result);
                this.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // One bank lookup per account, then one per CAS connection.
        int total = this.accounts.size() + this.connections.size();
        while (this.index < total) {
            String bankCode = bankCodeAt(this.index);
            this.label = this.index < this.accounts.size() ? 2 : 3;
            Object bank = session.connector.findBank(bankCode, this);
            if (bank == suspended) {
                return suspended;
            }
            storeBank((Bank) bank);
            this.index++;
        }
        BaseViewModel.postLiveData(session.mailbox, new AccountDto(this.groups, this.casItems));
        return Unit.INSTANCE;
    }

    private String bankCodeAt(int position) {
        if (position < this.accounts.size()) {
            return ((Account) this.accounts.get(position)).gatewayConnection.blz;
        }
        return ((Connection) this.connections.get(position - this.accounts.size())).blz;
    }

    /** Files the entry at index under its bank's name (its bank code when the bank is unknown). */
    private void storeBank(Bank bank) {
        String code = bankCodeAt(this.index);
        String name = bank != null ? bank.name : code;
        if (this.index < this.accounts.size()) {
            List group = (List) this.groups.get(name);
            if (group == null) {
                group = new ArrayList();
                this.groups.put(name, group);
            }
            group.add(this.accounts.get(this.index));
        } else {
            this.casItems.add(new AccountDto(name, this.connections.get(this.index - this.accounts.size())));
        }
    }
}
