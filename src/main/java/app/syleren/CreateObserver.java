/*
 * Single observer class for four of the create screen's live values. The kind given at
 * construction chooses how each value reaches the fragment's binding or its navigation. Kinds 1 to
 * 3 read the binding afresh on every call, while kind 0 ignores the value and only navigates.
 */
package app.syleren;

import android.widget.TextView;

import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live values of the initial CAS password's create screen, by kind. 0: the password is in the
 * session: on to its confirmation. 1: continue came with a password that misses a rule: the field
 * is cleared. 2: the rules of the input: one line coloured per rule, continue only when all are
 * met. 3: a character that is not accepted (or null): the field's error text.
 */
public final class CreateObserver implements Function1 {
    public final ChangeInitialCasPasswordCreateFragment fragment;
    public final int kind;

    public CreateObserver(ChangeInitialCasPasswordCreateFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChangeInitialCasPasswordCreateFragment fragment = this.fragment;
        ChangeInitialCasPasswordCreateFragmentBinding binding = fragment.binding;
        switch (this.kind) {
            case 0: {
                // No action leads from this screen to the confirmation in the code; the graph holds
                // the confirmation as a destination of the same flow, so it is navigated to by id.
                NavController navController = ((OnboardingActivity) fragment.requireHostActivity()).getNavController();
                navController.navigate(R.id.pt_change_initial_cas_password_confirm_fragment);
                break;
            }
            case 1: {
                Checks.checkNotNull(binding);
                // Clearing the editable empties the field in place instead of setting new text.
                binding.setCasPassword.getText().clear();
                break;
            }
            case 2: {
                // The value maps each requirement to whether it is met; a rule missing from the
                // map reads as null here.
                Map map = (Map) value;
                Checks.checkNotNull(binding);
                fragment.setRequirementColor((Boolean) map.get(ChangeInitialCasPasswordViewModel.Requirement.MIN_LENGTH), (TextView) binding.sixth);
                fragment.setRequirementColor((Boolean) map.get(ChangeInitialCasPasswordViewModel.Requirement.CONTAINS_LOWERCASE), (TextView) binding.seventh);
                fragment.setRequirementColor((Boolean) map.get(ChangeInitialCasPasswordViewModel.Requirement.CONTAINS_NUMBER), (TextView) binding.eighth);
                // After this last rule line, continue is enabled unless some rule maps to false.
                // With CONTAINS_NUMBER false and the rest true it stays disabled, while a null
                // entry does not block it.
                fragment.setRequirementColor((Boolean) map.get(ChangeInitialCasPasswordViewModel.Requirement.CONTAINS_UPPERCASE), (TextView) binding.ninth);
                ((MaterialButton) binding.second).setEnabled(!map.containsValue(Boolean.FALSE));
                break;
            }
            default: {
                Character rejected = (Character) value;
                Checks.checkNotNull(binding);
                TextInputLayout layout = (TextInputLayout) binding.fourth;
                // A null character removes the error; otherwise the rejected character is
                // formatted into the message.
                layout.setError(rejected == null ? null : fragment.getString(R.string.pt_change_initial_pin_error_invalid_character, rejected));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
