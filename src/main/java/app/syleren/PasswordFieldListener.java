/*
 * Each callback switches on kind and casts owner to the matching fragment. A kind that does not
 * match the owner's runtime class therefore throws ClassCastException, and any kind other than 0
 * and 2 takes the relogin path. All three screens follow the same shape in each callback and
 * differ only in the binding, view model and coroutine they use.
 */
package app.syleren;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;

import app.syleren.StringTable;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.biometric.BiometricPrompt;

/**
 * The biometric prompt's callback on the login (kind 0), relogin (kind 1) and password-change login
 * (kind 2) screens: an error puts
 * the focus on the password field, a failed attempt is counted, and a success runs the biometric
 * login; enabled tells whether the password change follows.
 */
public final class PasswordFieldListener extends BiometricPrompt.AuthenticationCallback {
    /**
     * Set at construction; selects the screen branch in all three callbacks.
     */
    public final int kind;
    public final BaseSheetFragment owner;
    /**
     * Passed only to the login and relogin success coroutines; the password-change branch ignores
     * it.
     */
    public final boolean enabled;

    public PasswordFieldListener(BaseSheetFragment owner, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        int kind = this.kind;
        BaseSheetFragment owner = this.owner;
        // Every branch uses this same parameter name for the null check on the error message.
        String str = StringTable.get(571);
        switch (kind) {
            case 0:
                Checks.checkParamNotNull(charSequence, str);
                ConnectionTransferSelectBinding binding = ((LoginFragment) owner).binding;
                // A null binding throws from checkNotNull instead of reaching requestFocus.
                Checks.checkNotNull(binding);
                ((TextInputLayout) binding.inputLayout).requestFocus();
                return;
            case 2:
                Checks.checkParamNotNull(charSequence, str);
                BirthdayBinding binding3 = ((ChangePasswordLoginFragment) owner).binding;
                Checks.checkNotNull(binding3);
                // The password-change screen focuses its tilPassword field instead of casting an
                // inputLayout.
                binding3.tilPassword.requestFocus();
                return;
            default:
                Checks.checkParamNotNull(charSequence, str);
                ConnectionTransferSelectBinding binding2 = ((ReloginFragment) owner).binding;
                Checks.checkNotNull(binding2);
                ((TextInputLayout) binding2.inputLayout).requestFocus();
                return;
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        int kind = this.kind;
        BaseSheetFragment owner = this.owner;
        switch (kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) owner;
                int i = LoginFragment.DEFAULT_INDEX;
                AccountViewModel2 viewModel = loginFragment.getViewModel();
                LoginAttempts attempts = viewModel.session;
                ExchangeHandler handler = attempts.handler;
                // The attempt count is read and written back through the store before isLocked is
                // checked. For example, a stored 2 becomes 3 first.
                handler.store.setAttemptCount(handler.store.getAttemptCount() + 1);
                // When isLocked is true, nothing is emitted, so the screen state stays as it is.
                if (!attempts.isLocked()) {
                    BaseViewModel.emit(viewModel.passwordState, LoginMode.PASSWORD);
                    return;
                }
                return;
            case 2:
                ChangePasswordLoginViewModel viewModel3 = ((ChangePasswordLoginFragment) owner).getViewModel();
                LoginAttempts attempts3 = viewModel3.loginStateHolder;
                attempts3.handler.store.setAttemptCount(attempts3.handler.store.getAttemptCount() + 1);
                if (!attempts3.isLocked()) {
                    // The password-change screen signals through resetPassword with Unit instead
                    // of emitting a login mode.
                    BaseViewModel.emit(viewModel3.resetPassword, kotlin.Unit.INSTANCE);
                }
                return;
            default:
                ReloginFragment reloginFragment = (ReloginFragment) owner;
                int i2 = ReloginFragment.DEFAULT_INDEX;
                ReloginViewModel viewModel2 = reloginFragment.getViewModel();
                LoginAttempts attempts2 = viewModel2.session;
                ExchangeHandler handler2 = attempts2.handler;
                // Same counting and lock rule as the login branch, applied to the relogin view
                // model's session.
                handler2.store.setAttemptCount(handler2.store.getAttemptCount() + 1);
                if (!attempts2.isLocked()) {
                    BaseViewModel.emit(viewModel2.passwordState, LoginMode.PASSWORD);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        BaseSheetFragment owner = this.owner;
        switch (kind) {
            case 0:
                // result must be non-null. It is passed whole to the continuation, which is built
                // before the launch.
                Checks.checkParamNotNull(authResult, "result");
                LoginFragment loginFragment = (LoginFragment) owner;
                int i = LoginFragment.DEFAULT_INDEX;
                AccountViewModel2 viewModel = loginFragment.getViewModel();
                viewModel.getClass();
                // The coroutine runs in the view model's own scope on its dispatcher, so it is
                // cancelled when the view model is cleared, not when the fragment goes away.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CipherPayloadContinuation continuation = new CipherPayloadContinuation(authResult, viewModel, enabled, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, continuation, 2), viewModel.logger);
                return;
            case 2:
                Checks.checkParamNotNull(authResult, "result");
                ChangePasswordLoginViewModel viewModel3 = ((ChangePasswordLoginFragment) owner).getViewModel();
                CoroutineScope scope3 = ViewModelKt.getViewModelScope(viewModel3);
                // This branch builds a PasswordCheckCoroutine without the enabled flag and pairs
                // the job with viewModel3.jobs instead of a logger.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope3, viewModel3.dispatcher, new PasswordCheckCoroutine(authResult, viewModel3, null), 2), viewModel3.jobs);
                return;
            default:
                Checks.checkParamNotNull(authResult, "result");
                ReloginFragment reloginFragment = (ReloginFragment) owner;
                int i2 = ReloginFragment.DEFAULT_INDEX;
                ReloginViewModel viewModel2 = reloginFragment.getViewModel();
                viewModel2.getClass();
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel2);
                // Mirrors the login branch, using a ReloginResultContinuation that carries the
                // same enabled flag.
                ReloginResultContinuation continuation2 = new ReloginResultContinuation(authResult, viewModel2, enabled, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope2, viewModel2.dispatcher, continuation2, 2), viewModel2.logger);
                return;
        }
    }
}
