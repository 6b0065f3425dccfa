/*
 * Forwards every finished edit of a credentials field to the fragment's view model.
 * afterTextChanged chooses the live data by field and writes the edited text into it. Only
 * afterTextChanged acts; the other two TextWatcher callbacks are left empty on purpose.
 */
package app.syleren;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;

/**
 * Hands each edit of a credentials field to the view model, by field: 0 the online-banking login
 * and 2 the CAS login as text, 1 the online-banking PIN and 3 the CAS password as characters (so
 * the secret never becomes a String). The view model's live values write back into the fields
 * only when they differ (CredentialsFragmentHandler 6 to 9), so this does not loop.
 */
public final class TextChangeListener implements TextWatcher {
    public final OnlineBankingCredentialsFragment fragment;
    public final int field;

    public TextChangeListener(OnlineBankingCredentialsFragment fragment, int field) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null edit writes nothing, so the view model keeps its previous value.
        if (editable == null) {
            return;
        }
        // Fetched on every edit rather than stored, so edits always go to the fragment's current
        // view model.
        OnlineBankingCredentialsViewModel viewModel = this.fragment.getViewModel();
        switch (this.field) {
            case 0:
                viewModel.userIdLiveData.setValue(editable.toString());
                return;
            case 1:
                viewModel.pinLiveData.setValue(UiExtensions.toCharArray(editable));
                return;
            case 2:
                viewModel.creditCardLiveData.setValue(editable.toString());
                return;
            // Any field other than 0, 1 or 2, not only 3, lands here and writes the activation
            // password.
            default:
                viewModel.activationPasswordLiveData.setValue(UiExtensions.toCharArray(editable));
                return;
        }
    }
}
