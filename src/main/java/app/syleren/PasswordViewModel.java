/*
 * View model for password login. It holds the services the login needs and publishes screen events
 * through LiveData fields. The input mode starts as password entry. A biometric login request
 * posts a prompt built from the stored crypto result. When no result is stored, it falls back to
 * password entry, which clears the credential store and posts a reset event.
 */
package app.syleren;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
public final class PasswordViewModel extends BaseViewModel {
    public static final PasswordViewModelCompanion Companion = new PasswordViewModelCompanion();
    public final CredentialStore credentialStore;
    public final AuthGateway authGateway;
    public final ExchangeHandler exchangeHandler;
    public final ClientInfo clientInfo;
    public final LegacyStorageCleaner legacyStorageCleaner;
    public final KeyMaterial keyMaterial;
    public final SfcHandler securityHandler;
    public final SettableValue inputMode;
    public final MutableLiveData loginEvent;
    public final MutableLiveData biometricPromptEvent;
    public final MutableLiveData passwordResetEvent;
    public final MutableLiveData errorEvent;
    public final MutableLiveData progressEvent;
    public final MutableLiveData successEvent;
    public final MutableLiveData cancelEvent;

    public PasswordViewModel(AuthGateway authGateway, CredentialStore credentialStore, ExchangeHandler exchangeHandler, ClientInfo clientInfo, LegacyStorageCleaner legacyStorageCleaner, KeyMaterial keyMaterial, SfcHandler securityHandler, SyleRenMessages appMessages) {
        super(appMessages, 6);
        this.authGateway = authGateway;
        this.credentialStore = credentialStore;
        this.exchangeHandler = exchangeHandler;
        this.clientInfo = clientInfo;
        this.legacyStorageCleaner = legacyStorageCleaner;
        this.keyMaterial = keyMaterial;
        this.securityHandler = securityHandler;
        // Password entry is the starting mode, and it is the same mode that showPasswordInput
        // restores.
        this.inputMode = new SettableValue(PasswordInputMode.PASSWORD);
        this.loginEvent = new MutableLiveData();
        this.biometricPromptEvent = new MutableLiveData();
        this.passwordResetEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.progressEvent = new MutableLiveData();
        this.successEvent = new MutableLiveData();
        this.cancelEvent = new MutableLiveData();
    }

    public final void showPasswordInput() {
        // The store is cleared before any event is posted, so observers see the reset only after
        // the stored credential is gone.
        this.credentialStore.clear();
        BaseViewModel.postLiveData(this.inputMode, PasswordInputMode.PASSWORD);
        // Unit carries no data; the post itself is the signal on the reset channel.
        BaseViewModel.postLiveData(this.passwordResetEvent, Unit.INSTANCE);
    }

    public final void requestBiometricLogin(boolean useFaceId) {
        CryptoResult keyId = this.credentialStore.loadCryptoResult();
        // If loadCryptoResult returns a result, the prompt event carries it together with the face
        // flag. If it returns null, the call turns into a plain password-entry switch, including
        // the store clear.
        if (keyId != null) {
            AccountDto accountDto = new AccountDto(keyId, useFaceId);
            BaseViewModel.postLiveData(this.biometricPromptEvent, accountDto);
        } else {
            showPasswordInput();
        }
    }
}
