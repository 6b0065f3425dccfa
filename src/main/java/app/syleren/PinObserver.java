/*
 * One observer class serves three of the confirm screen's live values, each kind writing to a
 * different view of the fragment's current binding. The binding is read again on every call, so an
 * observer that fires while it is null throws.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm.ChangeInitialPinConfirmFragment;

import kotlin.Unit;

/**
 * The observers of the initial PIN confirm screen, by kind: 0 the error text under the PIN field
 * (null clears it), 1 the PIN change has finished, so the entered PIN is cleared as the CAS
 * password confirm step clears its field, 2 the confirm button stays disabled while the change runs.
 */
public final class PinObserver implements ActionCallback {
    public final ChangeInitialPinConfirmFragment fragment;
    public final int kind;

    public PinObserver(ChangeInitialPinConfirmFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        BirthdayBinding binding = this.fragment.binding;
        // A null binding throws here, before any kind is handled.
        Checks.checkNotNull(binding);
        switch (this.kind) {
            case 0:
                binding.tilPassword.setError((String) value);
                break;
            case 1:
                // Clears the editable text in place; the observed value is not read.
                binding.inputField.getText().clear();
                break;
            default:
                // Every kind other than 0 and 1 lands here: true disables the button, false
                // enables it, and a null value throws on unboxing.
                binding.mbtnConfirm.setEnabled(!((Boolean) value).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
