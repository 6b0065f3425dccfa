package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the failed banks of the CAS migration for its errors screen: every result that is an
 * ErrorResult, with the bank's name looked up by its code (the code itself when the bank list
 * does not know it).
 */
public final class CasMigrationErrorsLoadBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final CasMigrationErrorsViewModel viewModel;
    public int label;
    // Loop state kept across a suspended bank lookup.
    public Iterator iterator;
    public ArrayList errors;
    public AccountDto current;

    public CasMigrationErrorsLoadBlock(CasMigrationErrorsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((CasMigrationErrorsLoadBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CasMigrationErrorsLoadBlock(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineUtil.SUSPENDED;
        CasMigrationErrorsViewModel vm = this.viewModel;
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(obj);
                List items = vm.pendingItems.items;
                this.errors = new ArrayList();
                this.iterator = (items != null ? items : EmptyList.INSTANCE).iterator();
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(obj);
                addError((Bank) obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            // Only results of the migration are looked at; a succeeded bank has nothing to show.
            if (!(item instanceof AccountDto) || !(((AccountDto) item).second instanceof ErrorResult)) {
                continue;
            }
            this.current = (AccountDto) item;
            this.label = 1;
            Object bank = vm.bankUseCases.findBank((String) this.current.first, this);
            if (bank == suspended) {
                return suspended;
            }
            addError((Bank) bank);
        }
        BaseViewModel.postLiveData(vm.errors, this.errors);
        return Unit.INSTANCE;
    }

    private void addError(Bank bank) {
        String bankName = bank != null ? bank.name : (String) this.current.first;
        this.errors.add(new AccountDto(bankName, ((ErrorResult) this.current.second).getMessages()));
    }
}
