/*
 * Bridges BiometricPrompt's callbacks to the screen's view model, looked up from the fragment on
 * each call instead of being held. onAuthenticationFailed keeps the library's empty default, so a
 * single unrecognized biometric leaves the prompt open and nothing happens here.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModelKt;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The biometric prompt's callback on the app-onboarding biometric screen (BiometricFragmentCallback
 * 0 prompts with it). A success hands the unlocked result to the screen's view model, which wraps
 * the password key with the cipher (CipherUnlockCoroutine); an error other than the user's own
 * cancel resets the biometric session and posts the registration error the screen shows
 * (BiometricFragmentCallback 1), as the cipher-less path of the biometric sheet does.
 */
public final class BiometricRegistrationCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricFragment fragment;

    public BiometricRegistrationCallback(BiometricFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Checks.checkNotNullParameter(errString, "errString");
        ViewModelState viewModel = (ViewModelState) this.fragment.getViewModel();
        // The session is reset on every error, a user cancel included, before deciding on the
        // event, so the next attempt always starts from scratch.
        viewModel.session.reset();
        // Cancelling the prompt is the user's choice, not a failed registration.
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
            // The event carries no data, so observers learn only that registration failed, not the
            // error code or message.
            BaseViewModel.postLiveData(viewModel.errorEvents, Unit.INSTANCE);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Checks.checkNotNullParameter(result, "result");
        ViewModelState viewModel = (ViewModelState) this.fragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The result, with its unlocked cipher, goes to a coroutine in the view model's scope on
        // its I/O dispatcher, so the work outlives this callback and ends only when the view model
        // is cleared.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.ioDispatcher, new CipherUnlockCoroutine(result, viewModel, null), 2), viewModel.navigator);
    }
}
