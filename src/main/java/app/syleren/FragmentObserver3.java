/*
 * Adapts the birthday screen's observers to ActionCallback, which expects a return value. Kind 0
 * navigates with the NavDirections it receives. Every other kind enables the submit button only
 * for Boolean.TRUE, so null or false disables it.
 */
package app.syleren;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;

import kotlin.Unit;

/**
 * The observers of the birthday screen, by kind: 0 follows the navigation the view model asks
 * for, 1 lets the birthday be submitted only while it is a valid date.
 */
public final class FragmentObserver3 implements ActionCallback {
    public final EnterBirthdayFragment fragment;
    public final int kind;

    public FragmentObserver3(EnterBirthdayFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            // The value must be a NavDirections, or the cast throws ClassCastException.
            NavHostFragment.findNavController(this.fragment).navigate((NavDirections) value);
        } else {
            BirthdayBinding binding = this.fragment.binding;
            // The binding must still exist, so the value has to arrive while the view is alive;
            // after the view is destroyed this check throws.
            Checks.checkNotNull(binding);
            binding.submitButton.setEnabled(Boolean.TRUE.equals(value));
        }
        // Unit is the required return value of the callback.
        return Unit.INSTANCE;
    }
}
