/*
 * A coroutine body written as a state machine. Label 0 runs the first load and starts the loop,
 * and label 1 resumes after findBank has suspended. The iterator, the entries list and the current
 * connection carry progress across that suspension. Each connection adds exactly one AccountDto,
 * in the order the session returned them, and the list is posted once at the end.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the action history's list on the IO dispatcher: the stored CAS connections, each paired
 * with its bank's name (the bank code itself when the bank list does not know it). A failed load
 * is shown and leaves the list empty.
 */
public final class ViewModelLoadBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final ActionHistoryViewModel viewModel;
    /**
     * The label is 0 before the first run and 1 while a bank lookup is pending; any other value
     * makes invokeSuspend throw.
     */
    public int label;
    // Loop state kept across a suspended bank lookup.
    public Iterator iterator;
    public ArrayList entries;
    public Connection current;

    public ViewModelLoadBlock(ActionHistoryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Every invocation builds a fresh instance, so each run has its own label and loop state.
        return ((ViewModelLoadBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLoadBlock(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineUtil.SUSPENDED;
        ActionHistoryViewModel vm = this.viewModel;
        switch (this.label) {
            case 0: {
                // This rethrows if the coroutine was started with a failure result.
                ResultUtil.throwOnFailure(obj);
                ApprovalResult result = vm.session.loadAllConnections();
                // Any result other than PasswordSuccess counts as a failure: its messages are
                // shown, and an empty list is still posted so that observers receive a value.
                if (!(result instanceof PasswordSuccess)) {
                    vm.showFailure(result.getMessages());
                    BaseViewModel.postLiveData(vm.entries, new ArrayList());
                    return Unit.INSTANCE;
                }
                this.entries = new ArrayList();
                this.iterator = ((List) result.getValue()).iterator();
                break;
            }
            case 1:
                // On resume, obj is the bank that findBank produced, and it is paired with
                // current, the connection whose lookup suspended.
                ResultUtil.throwOnFailure(obj);
                addEntry((Bank) obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The loop continues from where the iterator stopped, so a connection that was already
        // finished is not looked up again.
        while (this.iterator.hasNext()) {
            this.current = (Connection) this.iterator.next();
            // The label is set before the call, so that a later resume lands in case 1.
            this.label = 1;
            Object bank = vm.bankUseCases.findBank(this.current.blz, this);
            // SUSPENDED means findBank will resume this object later; returning it here frees the
            // thread.
            if (bank == suspended) {
                return suspended;
            }
            addEntry((Bank) bank);
        }
        // An empty connection list reaches this point directly and posts an empty list.
        BaseViewModel.postLiveData(vm.entries, this.entries);
        return Unit.INSTANCE;
    }

    private void addEntry(Bank bank) {
        // A null bank falls back to the connection's bank code, so an unknown bank is shown by its
        // code.
        String bankName = bank != null ? bank.name : this.current.blz;
        this.entries.add(new AccountDto(bankName, this.current));
    }
}
