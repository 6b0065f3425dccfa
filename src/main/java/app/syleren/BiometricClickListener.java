/*
 * Handles clicks on the biometric onboarding screen; each button gets its own listener instance,
 * told apart by the action code fixed at construction.
 */
package app.syleren;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;

/**
 * The two buttons of the biometric onboarding screen, by action: 0 (biometrics) shows the sheet
 * that explains the prompt; its button creates the cipher and hands it to the view model's pending
 * events, which start the prompt. 1 (password only) stores the keys without a biometric cipher,
 * the same step that follows a successful prompt, and goes on to the success screen.
 */
public final class BiometricClickListener implements View.OnClickListener {
    public final BiometricFragment fragment;
    public final int action;

    public BiometricClickListener(BiometricFragment fragment, int action) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every action other than 0 takes the password-only branch.
        if (this.action == 0) {
            BiometricBottomSheet sheet = new BiometricBottomSheet();
            // The sheet reaches the fragment through a holder, so its button can get at the
            // fragment's view model.
            sheet.fragmentHolder = new BiometricFragmentHolder(this.fragment);
            sheet.show(this.fragment.requireActivity().getSupportFragmentManager(), "TAG_BIOMETRIC_BOTTOM_SHEET");
        } else {
            // The coroutine runs in the view model's scope on its I/O dispatcher, so it is
            // cancelled with the view model, not with the fragment.
            ViewModelState viewModel = this.fragment.getBiometricViewModel();
            // The job is tracked like every other view model job, so the idle timeout waits for it.
            ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher,
                    new BiometricProgressCoroutine(viewModel, null), 2), viewModel.navigator);
        }
    }
}
