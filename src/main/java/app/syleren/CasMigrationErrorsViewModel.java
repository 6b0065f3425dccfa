/*
 * Builds the list of failed banks for the migration errors screen. The constructor checks its
 * inputs, then launches BankListCoroutine on the IO dispatcher in the model's viewModelScope. The
 * work therefore starts once per model and is cancelled when the model is cleared.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

/**
 * View model of the CAS migration errors: of the migration's results (PendingItems.items after
 * the migration, AccountDto of bank code and result), each bank whose result has messages, with
 * its bank's name and the text SyleRenMessages makes of them (BankListCoroutine). The list is
 * worked out once, when the screen's model is made.
 */
public final class CasMigrationErrorsViewModel extends BaseViewModel {
    public final PendingItems pendingItems;
    public final BankListUseCases bankUseCases;

    /** The failed banks (AccountDto of bank name and the text of the result's messages). */
    public final MutableLiveData errors = new MutableLiveData();

    public CasMigrationErrorsViewModel(PendingItems pendingItems, BankListUseCases bankUseCases, SyleRenMessages messages) {
        super(messages, 7);
        Checks.checkNotNullParameter(pendingItems, "pendingItems");
        Checks.checkNotNullParameter(bankUseCases, "bankUseCases");
        this.pendingItems = pendingItems;
        this.bankUseCases = bankUseCases;
        // Launching from the constructor means a configuration change, which keeps the model, does
        // not rebuild the list.
        CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new BankListCoroutine(this, pendingItems, bankUseCases, messages, null), 2);
    }
}
