/*
 * Forwards platform fingerprint authentication callbacks to the AuthListener held as the third
 * element of the host's state triple. Errors go straight to the listener. Failures and help
 * messages are posted as events on the listener's referenced ControlViewModel, whose event holders
 * are created on first use. Success unwraps the crypto object into a CryptoResult and reports it
 * to the listener.
 */
package app.syleren;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final DisplayHelper host;

    public FingerprintCallback(DisplayHelper host) {
        this.host = host;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        ((AuthListener) ((ObjectTriple) this.host.stateHolder).third).onError(errorCode, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        AuthListener listener = (AuthListener) ((ObjectTriple) this.host.stateHolder).third;
        Reference viewModelRef = ((CallbackHolder) listener).reference;
        // A cleared reference drops the failure, and so does a view model that is not selectable.
        if (viewModelRef.get() != null) {
            ControlViewModel viewModel = (ControlViewModel) viewModelRef.get();
            if (viewModel.isSelectable) {
                viewModel = (ControlViewModel) viewModelRef.get();
                if (viewModel.stateEvent == null) {
                    viewModel.stateEvent = new SettableValue();
                }

                ControlViewModel.postEvent(viewModel.stateEvent, true);
            }
        }

    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help text is posted to flagEvent whenever the view model can still be reached through
        // the reference.
        Reference viewModelRef = ((CallbackHolder) (AuthListener) ((ObjectTriple) this.host.stateHolder).third).reference;
        if (viewModelRef.get() != null) {
            ControlViewModel viewModel = (ControlViewModel) viewModelRef.get();
            if (viewModel.flagEvent == null) {
                viewModel.flagEvent = new SettableValue();
            }

            ControlViewModel.postEvent(viewModel.flagEvent, helpString);
        }

    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintCrypto crypto = FingerprintApi.unwrapCryptoObject(FingerprintApi.getCryptoObject(result));
        DisplayHelper helper = this.host;
        helper.getClass();
        CryptoResult cryptoResult = null;
        // The first present primitive wins: cipher, then signature, then MAC; with none present
        // the CryptoResult stays null.
        if (crypto != null) {
            Cipher cipher = crypto.cipher;
            if (cipher != null) {
                cryptoResult = new CryptoResult(cipher);
            } else {
                Signature signature = crypto.signature;
                if (signature != null) {
                    cryptoResult = new CryptoResult(signature);
                } else {
                    Mac mac = crypto.mac;
                    if (mac != null) {
                        cryptoResult = new CryptoResult(mac);
                    }
                }
            }
        }

        // Success is reported even when no crypto primitive was present.
        AuthResult authResult = new AuthResult(cryptoResult, 2);
        ((AuthListener) ((ObjectTriple) helper.stateHolder).third).onSuccess(authResult);
    }
}
