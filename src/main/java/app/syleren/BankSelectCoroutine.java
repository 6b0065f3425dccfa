/*
 * Runs as a coroutine body that looks up a bank by its code through the owner's bankListUseCases.
 * When a bank is found and the filter accepts its blz, it stores the bank in the owner's selection
 * and posts a navigation action to the owner's navigationEvents. The work is a two-state machine
 * kept in label: state 0 starts the lookup and state 1 resumes with its result. combine builds a
 * fresh instance with create and runs it at once with Unit.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class BankSelectCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final String bankCode;
    /**
     * Resume point of the state machine: 0 before the lookup starts and 1 once findBank has been
     * called; any other value makes invokeSuspend throw.
     */
    public int label;
    public final BankSelectViewModel owner;

    public BankSelectCoroutine(BankSelectViewModel owner, String bankCode, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.bankCode = bankCode;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((BankSelectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BankSelectCoroutine(owner, bankCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        BankSelectViewModel viewModel = owner;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringLookup.get(1609));
            }
            // On resume, result carries what findBank produced, and a failure result is thrown
            // here instead of being cast to Bank.
            ResultUtil.throwOnFailure(result);
        } else {
            ResultUtil.throwOnFailure(result);
            BankListUseCases bankListUseCases = viewModel.bankListUseCases;
            // label is set before the call so that, if findBank suspends and later resumes this
            // continuation, invokeSuspend takes the state-1 path and reads the bank from result.
            label = 1;
            result = bankListUseCases.findBank(bankCode, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Bank bank = (Bank) result;
        // A null result, or a bank whose blz the filter does not contain, ends the coroutine
        // without a selection and without navigation.
        if (bank != null && viewModel.bankListUseCases.getFilter().containsGroup(bank.blz)) {
            viewModel.selection.bank = bank;
            SelectBankDirections.Companion.getClass();
            NavigationAction action = new NavigationAction(R.id.pt_action_select_bank_fragment_to_online_banking_credentials_intro_fragment_remove_fragment);
            BaseViewModel.postLiveData(viewModel.navigationEvents, action);
        }
        return Unit.INSTANCE;
    }
}
