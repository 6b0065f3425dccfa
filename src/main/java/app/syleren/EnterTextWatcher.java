/*
 * Mirrors one input field into the fragment's LoginViewModel; the fragment attaches one watcher
 * per field, and kind picks the target. Only afterTextChanged acts, writing the whole current text
 * after every edit. The view model therefore always holds the full value, never a partial change.
 */
package app.syleren;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;

/**
 * Hands each edit of a connection-details field to the view model, by kind: 0 the registration
 * id, 1 the registration code, 2 the bank code.
 */
public final class EnterTextWatcher implements TextWatcher {
    public final EnterConnectionDetailsFragment fragment;
    public final int kind;

    public EnterTextWatcher(EnterConnectionDetailsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Required by TextWatcher; the text is only read once the edit is complete.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        // A null Editable stores null rather than an empty string.
        String text = s == null ? null : s.toString();
        switch (this.kind) {
            case 0:
                viewModel.emailInput.set(text);
                break;
            case 1:
                viewModel.passwordInput.set(text);
                break;
            // Any kind other than 0 and 1 lands here, not only 2.
            default:
                viewModel.codeInput.set(text);
                break;
        }
    }
}
