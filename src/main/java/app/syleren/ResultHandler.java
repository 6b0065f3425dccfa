/*
 * Dispatches on kind inside one invoke, so a single class serves as both observers; any kind other
 * than 0 is treated as the button case.
 */
package app.syleren;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment;

import kotlin.Unit;

/**
 * The observers of the card-number step, by kind: 0 follows the navigation the view model asks
 * for, 1 lets the number be submitted only while it has the form the step checks for.
 */
public final class ResultHandler implements ActionCallback {
    public final EnterCardNumberFragment fragment;
    public final int kind;

    public ResultHandler(EnterCardNumberFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            // The value must be NavDirections here; anything else throws ClassCastException.
            NavHostFragment.findNavController(this.fragment).navigate((NavDirections) value);
        } else {
            BirthdayBinding binding = this.fragment.binding;
            // Throws when the binding is null, so this observer must fire only while the view
            // exists.
            Checks.checkNotNull(binding);
            // Only Boolean true enables the button; false, null or any other value disables it.
            binding.continueButton.setEnabled(Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}
