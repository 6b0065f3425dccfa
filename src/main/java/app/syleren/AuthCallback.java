/*
 * Adapts a platform biometric prompt's callbacks onto an AuthListener. Errors pass straight
 * through, and help messages are ignored. A failed attempt posts TRUE to a state event on a view
 * model that the listener holds through a java.lang.ref.Reference. A success unwraps whichever
 * crypto primitive the prompt carried, pairs it with an authentication type in an AuthResult and
 * hands that to the listener. The failure path casts the listener to CallbackHolder, so on that
 * path it must be one.
 */
package app.syleren;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final AuthListener listener;

    public AuthCallback(AuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        listener.onError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        Reference reference = ((CallbackHolder) listener).reference;
        // Acts only while the referenced view model is still present and selectable; otherwise a
        // failed attempt is ignored.
        if (reference.get() != null && ((ControlViewModel) reference.get()).isSelectable) {
            ControlViewModel viewModel = (ControlViewModel) reference.get();
            if (viewModel.stateEvent == null) {
                // The event holder is created on the first failure so that there is always
                // something to post to.
                viewModel.stateEvent = new SettableValue();
            }
            ControlViewModel.postEvent(viewModel.stateEvent, Boolean.TRUE);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) { }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Stays null when the result or its CryptoObject is null, or when none of the checked
        // kinds is present.
        CryptoResult crypto = null;
        if (result != null) {
            BiometricPrompt.CryptoObject object = result.getCryptoObject();
            if (object != null) {
                // Kinds are tried in the order cipher, signature, Mac, identity credential, and
                // the first non-null one wins.
                Cipher cipher = CryptoObjects.getCipher(object);
                if (cipher != null) {
                    crypto = new CryptoResult(cipher);
                } else {
                    Signature signature = CryptoObjects.getSignature(object);
                    if (signature != null) {
                        crypto = new CryptoResult(signature);
                    } else {
                        Mac mac = CryptoObjects.getMac(object);
                        if (mac != null) {
                            crypto = new CryptoResult(mac);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            IdentityCredential credential = IdentityCryptoObjects.getIdentityCredential(object);
                            if (credential != null) {
                                crypto = new CryptoResult(credential);
                            }
                        }
                    }
                }
            }
        }
        // On API 30 and later the type is read from the result, or -1 when the result is null. On
        // API 29 it is -1, and below 29 it is always reported as biometric; for example, SDK 28
        // gives AUTHENTICATION_RESULT_TYPE_BIOMETRIC.
        int authenticationType = Build.VERSION.SDK_INT >= 30
                ? (result != null) ? BiometricHelper.getAuthenticationType(result) : -1
                : Build.VERSION.SDK_INT != 29 ? BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC : -1;

        AuthResult authenticationResult = new AuthResult(crypto, authenticationType);
        listener.onSuccess(authenticationResult);
    }
}
