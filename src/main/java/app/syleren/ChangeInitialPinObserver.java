/*
 * Feeds live-data updates of the initial PIN create screen into its views, with one class serving
 * all four observers. invoke picks the branch by kind. Each view branch reads the fragment's
 * binding at the moment of the call, and Checks.checkNotNull fails when the binding is null, so
 * these observers must only fire while the view exists.
 */
package app.syleren;

import android.widget.TextView;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;

import java.util.Map;

import kotlin.Unit;

/**
 * The observers of the initial PIN create screen, by kind: 0 the error text under the PIN field,
 * 1 the rule states (the minimum length line turns green once met), 2 whether the PIN may be
 * confirmed, 3 the navigation the view model asks for.
 */
public final class ChangeInitialPinObserver implements ActionCallback {
    public final ChangeInitialPinCreateFragment fragment;
    public final int kind;

    public ChangeInitialPinObserver(ChangeInitialPinCreateFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChangeInitialPinCreateFragment screen = this.fragment;
        switch (this.kind) {
            case 0: {
                CasMigrationIntroBinding binding = screen.binding;
                Checks.checkNotNull(binding);
                // A null text clears the error and the space it took.
                ((TextInputLayout) binding.fifth).setError((String) value);
                break;
            }
            case 1: {
                CasMigrationIntroBinding binding = screen.binding;
                Checks.checkNotNull(binding);
                // The value is a Map keyed by PinRule; when there is no MIN_LENGTH entry, the line
                // keeps its current colour.
                Boolean met = (Boolean) ((Map) value).get(PinRule.MIN_LENGTH);
                if (met != null) {
                    // getColor with a null theme resolves the colour without theme attributes. For
                    // example, met true gives nbf_success_02 and false gives nbf_readable_02.
                    int color = screen.getResources().getColor(met.booleanValue() ? R.color.nbf_success_02 : R.color.nbf_readable_02, null);
                    ((TextView) binding.seventh).setTextColor(color);
                }
                break;
            }
            case 2: {
                CasMigrationIntroBinding binding = screen.binding;
                Checks.checkNotNull(binding);
                ((MaterialButton) binding.third).setEnabled(((Boolean) value).booleanValue());
                break;
            }
            default:
                // Every kind other than 0 to 2 lands here, so the value must be NavDirections.
                NavHostFragment.findNavController(screen).navigate((NavDirections) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
